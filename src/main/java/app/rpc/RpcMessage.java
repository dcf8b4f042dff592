package app.rpc;

import com.google.protobuf.MessageLite;

/** A protocol buffer message the RPC layer sends (JsonAdapter kind 8 writes it to bytes). */
public interface RpcMessage extends MessageLite {
}
