package com.sendbird.calls

/**
 * Class that holds the parameters of a Room.
 *
 * @property [roomType] The type of the Room.
 */
class RoomParams(val roomType: RoomType) {
    internal var customItems = mapOf<String, String>()

    /**
     * The developer can set Custom items to a Room.
     *
     * 개발자가 Room 에 Custom items 를 설정.
     * @param [customItems] items the developer wants to add to Room.
     * @return [RoomParams]
     */
    fun setCustomItems(customItems: Map<String, String>) = this.apply {
        // Replaces the whole map. Earlier items are not merged in.
        this.customItems = customItems
    }
}
