/*
 * Wraps CurrentStatus entries under the statuses key.
 */
package com.lannoren.appmakerstorenative.gadgets.status.model

class StatusListResponse(var statuses: List<CurrentStatus> = listOf())
