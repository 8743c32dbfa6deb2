// Stand-in for Compose's graphics layer modifier nodes (ui) under invented names.
package layers

class LayerModifierNode(@JvmField var layerBlock: Any?)
class GraphicsLayerNode(@JvmField var layerBlock: Any?)
