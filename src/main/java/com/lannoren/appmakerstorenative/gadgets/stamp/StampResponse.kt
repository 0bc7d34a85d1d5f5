/*
 * A stamp id with its stamp_data_id; StampCreate has the same shape.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp

class StampResponse(var id: Long = 0, var stampDataId: Long = 0) {
    class StampCreate(var id: Long = 0, var stampDataId: Long = 0)
}
