package com.sendbird.calls.internal.util

import com.sendbird.calls.internal.client.CommandSender

/**
 * Built with each set-up beside the command sender that its logs would go through; nothing here
 * asks it to send any.
 */
internal class LogCollector(private val commandSender: CommandSender)
