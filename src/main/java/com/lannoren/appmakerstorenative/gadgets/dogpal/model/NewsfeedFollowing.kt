/*
 * The pair of member ids sent when toggling a follow.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

class NewsfeedFollowing(var followedById: Long = 0, var followerId: Long = 0)
