/*
 * JSON-RPC reply; result and error stay untyped as Any?.
 */
package com.lannoren.appmakerstorenative.data.entity.rpc

class JsonRpcResponse(
        var jsonrpc: String? = null,
        var id: Long = 0,
        var result: Any? = null,
        var error: Any? = null
)
