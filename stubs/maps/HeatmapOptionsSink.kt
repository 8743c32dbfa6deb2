// Stand-in for the maps plugin's heatmap options sink under an invented name.
package maps

interface HeatmapOptionsSink {
    fun setRadius(radius: Int)
    fun setGradient(gradient: heatmap.Gradient)
    fun setWeightedData(points: ArrayList<*>)
    fun setMaxIntensity(maxIntensity: Double)
    fun setOpacity(opacity: Double)
}
