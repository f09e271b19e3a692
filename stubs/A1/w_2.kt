// Stand-in for the minified Compose UI applier type (the composer's `applier` field): ViewApplier implements it.
package A1

interface w_2 : androidx.compose.runtime.Applier<android.view.View>
