package com.sendbird.calls

import com.sendbird.calls.handler.RoomListQueryResultHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.room.RoomListRequest
import com.sendbird.calls.internal.command.room.RoomListResponse
import com.sendbird.calls.internal.room.RoomFetchListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Room 리스트를 조회하여 반환하는 query 클래스.
 *
 * @constructor Room List 를 요청하기 위한 Params 객체와 서버에 정보를 전송하기 위한 CommandSender, 송수신된 데이터를 처리하기 위한 RoomFetchListener 세 가지의 파라미터를 받는다.
 */
class RoomListQuery private constructor(
    private val params: Params,
    private val commandSender: CommandSender,
    private val roomFetchListener: RoomFetchListener
) {
    companion object {
        internal fun createRoomListQuery(
            params: Params,
            commandSender: CommandSender,
            roomFetchListener: RoomFetchListener
        ) = RoomListQuery(params, commandSender, roomFetchListener)
    }

    /**
     * Null on the first page. _hasNext starts true, so the first next() sends a request with no
     * token.
     */
    private var nextToken: String? = null

    private val _isLoading = AtomicBoolean(false)

    /**
     * `next()` 가 처리되고 있는지 여부를 반환.
     */
    val isLoading: Boolean
        get() = _isLoading.get()

    private val _hasNext = AtomicBoolean(true)

    /**
     * A null token from the server marks the last page. Later next() calls return an empty list
     * with no error and send nothing.
     */
    private fun setNextToken(nextToken: String?) {
        _hasNext.set(nextToken != null)
        this.nextToken = nextToken
    }

    /**
     * 이후 실행하는 `next()` 의 유효성을 반환.
     *
     * @return [Boolean] `next()` 로 다음 데이터를 가져오면 반드시 값을 받아올 수 있는 정보가 있으면 `true`, 없으면 `false`
     */
    fun hasNext(): Boolean {
        return _hasNext.get()
    }

    /**
     * 다음 Room List 를 서버로부터 불러옵니다.
     *
     * @param [handler] 객체 처리가 완료되면 인자로 불러온 [Room] 들을 담은  [List] 와 에러 정보를 담은 [SendBirdException] 를 받는 [RoomListQueryResultHandler]
     */
    fun next(handler: RoomListQueryResultHandler?) {
        // Checked before the loading flag, so an exhausted query never reports the busy error.
        if (!hasNext()) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(emptyList(), null)
            }
            return
        }

        // Only one request may be in flight. A second call gets the busy error, and the running
        // request is untouched.
        if (!_isLoading.compareAndSet(false, true)) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(emptyList(), SendBirdException.getSendBirdException(SendBirdError.ERR_QUERY_IN_PROGRESS))
            }
            return
        }

        val command = RoomListRequest(params, nextToken)
        commandSender.send(command) { response, e ->
            _isLoading.set(false)
            // On error nextToken is left as is, so calling next() again refetches the same page.
            if (e != null) {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(emptyList(), e)
                }
                return@send
            }

            if (response is RoomListResponse) {
                setNextToken(response.nextToken)

                // Sorting is newest first within this page only. Order across pages depends on the
                // server.
                val roomObjects = response.roomObjects.sortedByDescending { it.createdAt }
                val rooms = roomObjects.map { roomFetchListener.onRoomFetched(it) }
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(rooms, null)
                }
            } else {
                // A response of another type with no error also leaves the token unchanged.
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(emptyList(), SendBirdException.getSendBirdException(SendBirdError.ERR_WRONG_RESPONSE))
                }
            }
        }
    }

    /**
     * Room 을 조회하기 위한 Params.
     */
    class Params {
        /**
         * The default applies unless setLimit is called. It is the page size for each next().
         */
        var limit = 10
            private set
        var roomIds: List<String> = emptyList()
            private set
        var createdUserIds: List<String> = emptyList()
            private set
        var createdAtRange: Range? = null
            private set
        var currentParticipantCountRange: Range? = null
            private set

        var type: RoomType? = null
            private set
        var state: RoomState? = null
            private set

        /**
         * `limit` 의 기본 값은 10로 1에서 100까지 가질 수 있으며, 그 이상이나 그 이하의 값을 설정할 시 올바른 적용 값으로 적용됩니다.
         * 이 필드는 이후 [RoomListQuery] 의 `next()` 호출 시 가져오는 리스트의 객수를 의미합니다.
         *
         * @param [limit] The number of [Room]s to get.
         * @return [Params]
         */
        fun setLimit(limit: Int): Params {
            // Out-of-range values are clamped, not rejected. For example, 0 becomes 1 and 500
            // becomes 100.
            this.limit = when {
                limit < 1 -> 1
                limit > 100 -> 100
                else -> limit
            }
            return this
        }

        /**
         * 조회할 [Room]을 만든 사람을 기준으로 검색.
         *
         * @param [userIds] 조회할 [User] 의 userId 의 [List]
         * @return [Params]
         */
        fun setCreatedByUserIds(userIds: List<String>): Params {
            // Each setter replaces the earlier value and returns this, so calls can be chained.
            createdUserIds = userIds
            return this
        }

        /**
         * Room 의 생성 시간을 기준으로 검색하는 [Range] 설정.
         *
         * @param [range] 조회할 Room 의 생성자에 대한 [Range]
         * @return [Params]
         */
        fun setRangeForCreatedAt(range: Range): Params {
            createdAtRange = range
            return this
        }

        /**
         * Room 의 현재 참여자 수를 기준으로 검색하는 Range 설정.
         *
         * @param [range] 조회할 Room 의 현재 참여자 수에 대한 [Range]
         * @return [Params]
         */
        fun setRangeForCurrentParticipantCount(range: Range): Params {
            currentParticipantCountRange = range
            return this
        }

        /**
         * Room 의 id 를 기준으로 검색.
         *
         * @param [roomIds] 조회할 Room 의 roomId 의 [List]
         * @return [Params]
         */
        fun setRoomIds(roomIds: List<String>): Params {
            this.roomIds = roomIds
            return this
        }

        /**
         * Room 의 상태를 기준으로 검색.
         *
         * @param [state] 조회할 Room 의 상태
         * @return [Params]
         */
        fun setState(state: RoomState): Params {
            this.state = state
            return this
        }

        /**
         * Room 의 타입을 기준으로 검색.
         *
         * @param [type] 조회할 Room 의 타입
         * @return [Params]
         */
        fun setType(type: RoomType): Params {
            this.type = type
            return this
        }
    }
}
