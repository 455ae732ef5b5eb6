/*
 * Where a chat shows: in the chat list, among the message requests, or nowhere.
 */
package unnamed

enum class ChatVisibility { CHATS, REQUESTS, HIDDEN }
