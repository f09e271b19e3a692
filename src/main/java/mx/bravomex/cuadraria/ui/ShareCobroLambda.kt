/*
 * When invoked, builds a CoDi payment-request message for one obligation in the current room and
 * passes it, with a title, to sharePlainLink. The link is baseUrl, then /pay/, then the
 * obligation's pay token.
 */
package mx.bravomex.cuadraria.ui

import android.content.Context
import mx.bravomex.cuadraria.domain.MoneyFormatter
import mx.bravomex.cuadraria.domain.Obligation
import mx.bravomex.cuadraria.domain.RoomSnapshot

internal class ShareCobroLambda(
    private val baseUrl: String,
    private val obligation: Obligation,
    private val context: Context,
    private val currentRoom: RoomSnapshot,
) : Function0<Unit> {
    override fun invoke() {
        val link = "$baseUrl/pay/${obligation.payToken}"
        // A positive remaining balance is shown; when remainingMinor is 0, grossMinor is shown
        // instead.
        val amount = MoneyFormatter.formatMinorMxn(
            if (obligation.remainingMinor > 0L) obligation.remainingMinor else obligation.grossMinor,
        )
        sharePlainLink(
            context,
            "Cobro CoDi · ${currentRoom.title}",
            "Hola ${obligation.debtorName}, tu pago de $amount para ${obligation.creditorName} " +
                "(${obligation.concept}) está listo por CoDi o SPEI:\n$link",
        )
    }
}
