// Stand-in for the printing plugin's HTML renderer, its print job and plugin under invented names.
package render

import io.flutter.plugin.common.MethodChannel

class PrintingPlugin(@JvmField val channel: MethodChannel)

class PrintJob(@JvmField val plugin: PrintingPlugin, @JvmField val index: Int)

class HtmlRenderer(@JvmField val job: PrintJob)
