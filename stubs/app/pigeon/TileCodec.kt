// Stand-ins for google_maps_flutter's pigeon codec and its tile position and tile under invented names: a
// position is written as tag 128 and its fields, a tile as 129 and its fields, the rest as the standard codec does.
package app.pigeon

import app.flutterapi.ApiResponse
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

data class TilePosition(val x: Long, val y: Long)

data class Tile(val width: Long, val height: Long, val data: ByteArray?) : ApiResponse

class TileCodec private constructor() : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        val fields = { readValue(buffer) as List<*> }
        return when (type.toInt() and 0xff) {
            128 -> fields().let { TilePosition((it[0] as Number).toLong(), (it[1] as Number).toLong()) }
            129 -> fields().let { Tile((it[0] as Number).toLong(), (it[1] as Number).toLong(), it[2] as ByteArray?) }
            else -> super.readValueOfType(type, buffer)
        }
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            is TilePosition -> { stream.write(128); writeValue(stream, listOf(value.x, value.y)) }
            is Tile -> { stream.write(129); writeValue(stream, listOf(value.width, value.height, value.data)) }
            else -> super.writeValue(stream, value)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = TileCodec()
    }
}
