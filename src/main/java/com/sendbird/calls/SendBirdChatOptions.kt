package com.sendbird.calls

/**
 * Chat settings sent along with a dial.
 */
class SendBirdChatOptions
