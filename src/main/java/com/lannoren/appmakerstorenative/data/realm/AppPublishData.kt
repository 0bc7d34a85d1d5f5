/*
 * Publish record: an id and a version string such as "2.1".
 */
package com.lannoren.appmakerstorenative.data.realm

class AppPublishData(var id: Long = 0, var version: String? = null)
