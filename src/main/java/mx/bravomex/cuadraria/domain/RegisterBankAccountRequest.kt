/*
 * Request data for one member's bank account; registerWithPey defaults to true when omitted.
 */
package mx.bravomex.cuadraria.domain

data class RegisterBankAccountRequest(
    val memberId: String,
    val holderName: String,
    val bankAlias: String,
    val clabe18: String,
    val registerWithPey: Boolean = true,
)
