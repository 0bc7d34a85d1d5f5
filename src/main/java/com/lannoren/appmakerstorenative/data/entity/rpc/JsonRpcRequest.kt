/*
 * JSON-RPC call body; jsonrpc defaults to "2.0" and params to an empty map.
 */
package com.lannoren.appmakerstorenative.data.entity.rpc

class JsonRpcRequest(
        var jsonrpc: String = "2.0",
        var method: String? = null,
        var params: Map<String, String> = mapOf(),
        var id: Long = 0
)
