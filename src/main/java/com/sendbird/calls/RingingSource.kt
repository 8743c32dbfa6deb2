package com.sendbird.calls

/**
 * Represents the source that triggered the ring for a captured call.
 *
 * 부재중 전화에 대한 벨소리가 울린 출처
 *
 * @property [value] String value.
 */
enum class RingingSource(val value: String) {
    /**
     * Push notification 으로부터 벨이 울렸다.
     */
    PUSH("push"),

    /**
     * 조회 커맨드로부터 벨이 울렸다.
     */
    RETRIEVAL("cmd_retrieving"),

    /**
     * WebSocket 으로부터 벨이 울렸다.
     */
    WEBSOCKET("ws");

    companion object {
        /**
         * Matches the string value ignoring case. Null or an unknown value gives null, not an
         * exception.
         */
        internal fun from(value: String?): RingingSource? {
            for (source in values()) {
                if (source.value.equals(value, true)) {
                    return source
                }
            }
            return null
        }
    }
}
