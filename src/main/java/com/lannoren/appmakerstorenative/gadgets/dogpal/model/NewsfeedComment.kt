/*
 * A comment's id, the id of its post, and its text.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

class NewsfeedComment(var id: Long = 0, var postId: Long = 0, var text: String? = null)
