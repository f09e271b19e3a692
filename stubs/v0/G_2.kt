// Stand-in for minified MeasurePolicy (v0.G_2): says which layout a node is.
package v0

interface G_2
