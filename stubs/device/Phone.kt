// Device stand-in: hosts MainActivity under Robolectric as a phone would, pointed at the API server
// replacement, and plays a person's steps (tap, type, back, wait, link), printing the screen and what the app started after each.
package device

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import apiserver.ApiServer
import java.io.File
import mx.bravomex.cuadraria.MainActivity
import mx.bravomex.cuadraria.data.CuadrariaPreferences
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

object Phone {
  /** `-Dphone.link=URL` (optional deep link), `-Dphone.steps="tap=Texto;type=Pista=valor;back;wait=2;link=URL"`,
   *  `-Dphone.png=file.png` (the last screen), `-Dphone.server=URL` (else a server starts here). */
  @JvmStatic
  fun main(args: Array<String>) {
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    val result = JUnitCore.runClasses(Session::class.java)
    result.failures.forEach { System.err.println("Paso fallido: " + (it.exception.message ?: it.exception)) }
    System.exit(if (result.wasSuccessful()) 0 else 1)
  }

  /** Visible texts in screen order: fields as `[hint] text`, switches as `[x]`, icons by description. */
  fun screenTexts(root: View): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
      if (!v.isShown) return
      when {
        v is EditText -> out += "[${v.hint ?: ""}] ${v.text}"
        v is CompoundButton -> out += "[${if (v.isChecked) "x" else " "}] ${v.text}".trimEnd()
        v is TextView -> if (v.text.isNotBlank()) out += v.text.toString()
        v !is ViewGroup && !v.contentDescription.isNullOrBlank() -> out += "(${v.contentDescription})"
      }
      if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
  }

  /** The last shown view whose text or description is [label] (exactly, else containing it);
   *  `label#N` takes the N-th such view from the top instead. */
  fun find(root: View, target: String, field: Boolean = false): View? {
    val label = target.substringBeforeLast('#')
    val nth = target.substringAfterLast('#', "").toIntOrNull()
    val all = ArrayList<View>()
    fun walk(v: View) {
      if (!v.isShown) return
      all += v
      if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    fun names(v: View) = if (field) listOfNotNull((v as? EditText)?.hint?.toString())
      else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { v !is EditText }, v.contentDescription?.toString())
    fun pick(match: (String) -> Boolean) = all.filter { v -> names(v).any(match) }
      .let { if (nth == null) it.lastOrNull() else it.getOrNull(nth - 1) }
    return pick { it.trim() == label } ?: pick { it.contains(label, ignoreCase = true) }
  }

  fun tap(root: View, label: String) {
    var v: View? = find(root, label) ?: throw AssertionError("nada que tocar: $label")
    while (v != null && !v.isClickable) v = v.parent as? View
    (v ?: throw AssertionError("no se puede tocar: $label")).performClick()
  }

  fun type(root: View, hint: String, value: String) {
    val field = find(root, hint, field = true) as? EditText ?: throw AssertionError("ningún campo: $hint")
    field.setText(value)
  }

  /** Runs the main looper until the screen has stayed the same for a while with no progress indicator shown
   *  (network answers included), for 15 s at most. */
  fun settle(activity: Activity, atLeastMs: Long = 400) {
    val start = System.currentTimeMillis()
    var last = emptyList<String>()
    var sameSince = start
    while (System.currentTimeMillis() - start < 15_000) {
      shadowOf(Looper.getMainLooper()).idle()
      val now = screenTexts(activity.window.decorView)
      val t = System.currentTimeMillis()
      if (now != last) { last = now; sameSince = t }
      if (t - sameSince >= atLeastMs && t - start >= atLeastMs && !loading(activity.window.decorView)) return
      Thread.sleep(25)
    }
  }

  /** Whether a progress indicator is shown in [v]. */
  fun loading(v: View): Boolean = v.isShown && (v is ProgressBar || v is ViewGroup && (0 until v.childCount).any { loading(v.getChildAt(it)) })

  fun savePng(activity: Activity, path: String) {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
  }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Session {
  @Test
  fun run() {
    val external = System.getProperty("phone.server").orEmpty()
    val server = if (external.isBlank()) ApiServer.start(0) else null
    CuadrariaPreferences(RuntimeEnvironment.getApplication()).setBaseUrl(server?.baseUrl() ?: external)
    val link = System.getProperty("phone.link").orEmpty()
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
    if (link.isNotBlank()) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    val activity = controller.get()
    try {
      Phone.settle(activity, 800)
      show("inicio", activity)
      for (step in System.getProperty("phone.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
        val (verb, arg) = step.split('=', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" } }
        val root = activity.window.decorView
        when (verb) {
          "tap" -> Phone.tap(root, arg.trim())
          "type" -> arg.split('=', limit = 2).let { Phone.type(root, it[0].trim(), it.getOrElse(1) { "" }) }
          "back" -> activity.onBackPressed()
          "wait" -> Phone.settle(activity, ((arg.toDoubleOrNull() ?: 1.0) * 1000).toLong())
          "link" -> controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(arg.trim())))
          else -> throw AssertionError("paso desconocido: $step")
        }
        Phone.settle(activity)
        show(step, activity)
      }
      System.getProperty("phone.png")?.takeIf { it.isNotBlank() }?.let { Phone.savePng(activity, it); println("PNG: $it") }
    } finally {
      server?.stop()
    }
  }

  private fun show(step: String, activity: Activity) {
    println("== $step")
    Phone.screenTexts(activity.window.decorView).forEach { println("  $it") }
    // What the app started, as the phone would show it: a share sheet by its title and the shared text.
    val app = shadowOf(activity.application)
    while (true) {
      val i = app.nextStartedActivity ?: break
      val sent = i.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
      if (i.action == Intent.ACTION_CHOOSER && sent != null) {
        println("== compartir: ${i.getCharSequenceExtra(Intent.EXTRA_TITLE) ?: ""}")
        sent.getStringExtra(Intent.EXTRA_TEXT).orEmpty().lines().forEach { println("  $it") }
      } else println("== abre: ${i.action ?: i.component?.className} ${i.dataString.orEmpty()}".trimEnd())
    }
  }
}
