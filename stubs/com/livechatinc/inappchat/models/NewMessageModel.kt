/* Stand-in for the LiveChat SDK's new-message model, which the app only hands on. */
package com.livechatinc.inappchat.models

class NewMessageModel
