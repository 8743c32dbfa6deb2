/*
 * Holds one key string and a case number and serves three roles: it returns the key as a value,
 * reacts to a callback result, and sends a topic message. handleResult splits on the case number
 * into two behaviours. Cases 1 to 15 build a Record from a List result or pass the key to d_2.m,
 * while every other case reports either a CallException or c0_2.createConnectionError applied to
 * the key. topicOperation sends a message carrying the key, tagged "S" for case 16 and "U" for any
 * other, then closes the client. No method changes either field, so calls may come in any order.
 */
package app.network

import app.calls.CallException
import app.providers.ValueProvider
import com.google.crypto.tink.shaded.protobuf.c0_2
import com.google.crypto.tink.shaded.protobuf.d_2
import com.google.firebase.messaging.FirebaseMessaging
import handlers.ResultHandler
import records.Record
import reporting.Reporter
import tasks.Task
import tasks.TopicOperation
import topics.TopicClient
import topics.TopicMessage

// caseId selects which callback behaviour applies.
class PublishableKeyHolder(val publishableKey: String, val caseId: Int) : ValueProvider, ResultHandler, TopicOperation {
    /**
     * The owner argument is neither stored nor read, so both constructors build the same holder
     * from the key and case number alone.
     */
    constructor(owner: Any?, publishableKey: String, caseId: Int) : this(publishableKey, caseId)

    /**
     * Returns the stored key unchanged on every call, whatever the case number.
     */
    override fun get(): String = publishableKey

    /**
     * The same case number drives this method and topicOperation. A holder with case 16 sends "S"
     * there but takes the reporting branch here, because 16 has no branch of its own in this when.
     */
    override fun handleResult(result: Any?) {
        when (caseId) {
            // A List result with two or more entries builds a Record from entries 0, 1 and 2 (null
            // when the list has only two).
            // Entries 0 and 1 must be String or null, or the cast throws.
            1 -> {
                // A List of size 0 or 1 does nothing at all. For example, listOf("a") with case 1
                // fails the size check, so it neither builds a Record nor calls d_2.m.
                if (result is List<*>) {
                    if (result.size > 1) {
                        Record(result[0] as String?, result[1] as String?, result.getOrNull(2))
                    }
                } else {
                    // Any non-List result, null included, reaches this branch, which passes the
                    // stored key, not the result, to d_2.m.
                    d_2.m(publishableKey)
                }
            }
            // Cases 2 through 15 repeat case 1 step for step, so a case number anywhere from 1 to
            // 15 gives the same outcome.
            2 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Record(result[0] as String?, result[1] as String?, result.getOrNull(2))
                    }
                } else {
                    d_2.m(publishableKey)
                }
            }
            3 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Record(result[0] as String?, result[1] as String?, result.getOrNull(2))
                    }
                } else {
                    d_2.m(publishableKey)
                }
            }
            4 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Record(result[0] as String?, result[1] as String?, result.getOrNull(2))
                    }
                } else {
                    d_2.m(publishableKey)
                }
            }
            5 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Record(result[0] as String?, result[1] as String?, result.getOrNull(2))
                    }
                } else {
                    d_2.m(publishableKey)
                }
            }
            6 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Record(result[0] as String?, result[1] as String?, result.getOrNull(2))
                    }
                } else {
                    d_2.m(publishableKey)
                }
            }
            7 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Record(result[0] as String?, result[1] as String?, result.getOrNull(2))
                    }
                } else {
                    d_2.m(publishableKey)
                }
            }
            8 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Record(result[0] as String?, result[1] as String?, result.getOrNull(2))
                    }
                } else {
                    d_2.m(publishableKey)
                }
            }
            9 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Record(result[0] as String?, result[1] as String?, result.getOrNull(2))
                    }
                } else {
                    d_2.m(publishableKey)
                }
            }
            10 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Record(result[0] as String?, result[1] as String?, result.getOrNull(2))
                    }
                } else {
                    d_2.m(publishableKey)
                }
            }
            11 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Record(result[0] as String?, result[1] as String?, result.getOrNull(2))
                    }
                } else {
                    d_2.m(publishableKey)
                }
            }
            12 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Record(result[0] as String?, result[1] as String?, result.getOrNull(2))
                    }
                } else {
                    d_2.m(publishableKey)
                }
            }
            13 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Record(result[0] as String?, result[1] as String?, result.getOrNull(2))
                    }
                } else {
                    d_2.m(publishableKey)
                }
            }
            14 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Record(result[0] as String?, result[1] as String?, result.getOrNull(2))
                    }
                } else {
                    d_2.m(publishableKey)
                }
            }
            15 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Record(result[0] as String?, result[1] as String?, result.getOrNull(2))
                    }
                } else {
                    d_2.m(publishableKey)
                }
            }
            // A List with two or more entries is reported as a CallException, with entry 2 as its
            // details when there is one. Entries 0 and 1 must be non-null Strings, because a null
            // there throws before anything is reported.
            18 -> {
                // The size check comes before any cast. An empty or one-entry list reports
                // nothing, while a two-entry list of non-Strings throws ClassCastException at the
                // cast instead of reporting.
                if (result is List<*>) {
                    if (result.size > 1) {
                        // Example: listOf("E1", "bad input") builds CallException("E1", "bad
                        // input", null), because getOrNull(2) returns null past the end.
                        // listOf("E1", "bad input", 42) throws at the String? cast of entry 2.
                        Reporter.report(CallException(result[0] as String, result[1] as String, result.getOrNull(2) as String?))
                    }
                } else {
                    // A result that is not a List, null included, reports c0_2.createConnectionError applied to the
                    // stored key.
                    Reporter.report(c0_2.createConnectionError(publishableKey))
                }
            }
            // Cases 19 through 28 match case 18 exactly, so any case number from 18 to 28 reports
            // in the same way.
            19 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Reporter.report(CallException(result[0] as String, result[1] as String, result.getOrNull(2) as String?))
                    }
                } else {
                    Reporter.report(c0_2.createConnectionError(publishableKey))
                }
            }
            20 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Reporter.report(CallException(result[0] as String, result[1] as String, result.getOrNull(2) as String?))
                    }
                } else {
                    Reporter.report(c0_2.createConnectionError(publishableKey))
                }
            }
            21 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Reporter.report(CallException(result[0] as String, result[1] as String, result.getOrNull(2) as String?))
                    }
                } else {
                    Reporter.report(c0_2.createConnectionError(publishableKey))
                }
            }
            22 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Reporter.report(CallException(result[0] as String, result[1] as String, result.getOrNull(2) as String?))
                    }
                } else {
                    Reporter.report(c0_2.createConnectionError(publishableKey))
                }
            }
            23 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Reporter.report(CallException(result[0] as String, result[1] as String, result.getOrNull(2) as String?))
                    }
                } else {
                    Reporter.report(c0_2.createConnectionError(publishableKey))
                }
            }
            24 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Reporter.report(CallException(result[0] as String, result[1] as String, result.getOrNull(2) as String?))
                    }
                } else {
                    Reporter.report(c0_2.createConnectionError(publishableKey))
                }
            }
            25 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Reporter.report(CallException(result[0] as String, result[1] as String, result.getOrNull(2) as String?))
                    }
                } else {
                    Reporter.report(c0_2.createConnectionError(publishableKey))
                }
            }
            26 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Reporter.report(CallException(result[0] as String, result[1] as String, result.getOrNull(2) as String?))
                    }
                } else {
                    Reporter.report(c0_2.createConnectionError(publishableKey))
                }
            }
            27 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Reporter.report(CallException(result[0] as String, result[1] as String, result.getOrNull(2) as String?))
                    }
                } else {
                    Reporter.report(c0_2.createConnectionError(publishableKey))
                }
            }
            28 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        Reporter.report(CallException(result[0] as String, result[1] as String, result.getOrNull(2) as String?))
                    }
                } else {
                    Reporter.report(c0_2.createConnectionError(publishableKey))
                }
            }
            else -> {
                // This else covers case 0, 16, 17, any negative value and anything above 28, and
                // it behaves the same as case 18.
                if (result is List<*>) {
                    if (result.size > 1) {
                        // Entries beyond index 2 are ignored: listOf("a", "b", "c", "d") reports
                        // CallException("a", "b", "c").
                        Reporter.report(CallException(result[0] as String, result[1] as String, result.getOrNull(2) as String?))
                    }
                } else {
                    // Non-List input lands here too, so handleResult(null) with case 0 reports the
                    // connection error built from the stored key.
                    Reporter.report(c0_2.createConnectionError(publishableKey))
                }
            }
        }
    }

    /**
     * Sends one message carrying the stored key through the given client, closes the client, and
     * returns the Task that the send produced.
     */
    override fun topicOperation(client: Any?): Task {
        // These are local copies of both properties, and the branches below read only the copies.
        val publishableKey = publishableKey
        val caseId = caseId
        // The client must be a TopicClient; anything else, null included, throws before any
        // message is sent.
        val topicClient = client as TopicClient
        when (caseId) {
            // Only case 16 sends "S"; every other case number, 17 included, sends "U", so this
            // method splits just two ways.
            16 -> {
                val sharedState = FirebaseMessaging.l
                // The task comes from send before close is called, so the caller receives the
                // send's Task even though the client is closed by the time it returns.
                val task = topicClient.send(TopicMessage("S", publishableKey))
                topicClient.close()
                return task
            }
            else -> {
                val sharedState = FirebaseMessaging.l
                // These are the same steps as case 16 with "U" as the tag: send, close, then
                // return the send's Task.
                val task = topicClient.send(TopicMessage("U", publishableKey))
                topicClient.close()
                return task
            }
        }
    }
}
