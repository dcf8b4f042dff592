/*
 * One class serves many small roles, and the integer kind given to the constructor picks the role
 * for each interface method. apply turns payloads into UTF-8 JSON bytes and turns envelopes and
 * protobuf messages into byte arrays. It also maps throwables to result objects and pulls item
 * lists out of list responses. read parses JSON objects into built entries or frames, and run
 * either logs an analytics event or decrements a shared counter. Because kind is final, one
 * instance keeps the same behavior for its whole life.
 */
package app.json;

import android.util.Base64;
import android.util.JsonReader;

import app.builder.EntryBuilder;
import app.checkin.Analytics;
import app.checkout.MultiFunction;
import app.counter.CounterHolder;
import app.emitter.EmitterHolder;
import app.encoding.JsonEncoder;
import app.envelope.Envelope;
import app.feature.ErrorResult;
import com.google.android.gms.tasks.OnFailureListener;
import app.messaging.CategoryGroupPair;
import app.messaging.OrderInputPair;
import app.envelope.Envelope.Encoder;
import app.orders.OrderSubjectHolder;
import app.payload.Payload;
import app.payment.cards.RxFunctionAdapter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.rpc.RpcMessage;
import app.tasks.ErrorMapper;
import app.tasks.IntentWrapper;
import app.tasks.Supplier;
import com.google.android.gms.tasks.Task;
import app.util2.AppUtils;
import app.versioning.FailureResult;
import app.versioning.IgnoredResult;
import app.view.Optional;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.error.RestError;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.UUID;
import io.reactivex.internal.functions.ObjectHelper;

public final class JsonAdapter implements
    JsonDeserializer,
    EmitterHolder,
    Supplier,
    IntentWrapper,
    OnFailureListener,
    Function,
    Action,
    ErrorMapper {
  /**
   * Selects the branch in every method; a value not matched by a branch falls to that method's
   * final default.
   */
  public final int kind;
  
  public JsonAdapter(int delegate) {
    this.kind = delegate;
  }
  
  @Override
  public final Object apply(Object value) {
    // Kinds not listed here, as well as 28, treat the value as an ItemsListResponse and return its
    // items.
    switch (kind) {
      case 4:
      {
          Payload payload = (Payload) value;
          JsonEncoder encoder = JsonParsing.encoder;
          StringWriter writer = new StringWriter();
          try {
            encoder.encode(payload, writer);
          } catch (IOException e) {}
          // The JSON text collected in the writer is turned into bytes using the UTF-8 charset.
          return writer.toString().getBytes(Charset.forName("UTF-8"));
      }
      
      case 7:
      {
          Envelope envelope = (Envelope) value;
          Encoder encoder = OrderInputPair.encoder;
          ByteArrayOutputStream stream = new ByteArrayOutputStream();
          try {
            encoder.encode(envelope, stream);
          } catch (IOException e) {}
          return stream.toByteArray();
      }
      
      case 8:
      {
          MessageLite message = (RpcMessage) value;
          
          try {
            // The size is computed first so the array fits the message exactly; if writeTo fills
            // fewer bytes than that size, the check below throws IllegalStateException.
            int size = message.getSerializedSize();
            byte[] bytes = new byte[size];
            CodedOutputStream output = CodedOutputStream.newInstance(bytes);
            message.writeTo(output);
            if (output.spaceLeft() != 0) {
               throw new IllegalStateException("Did not write as much data as expected.");
            }
            
            return bytes;
          }
          catch (IOException e) {
               // An IOException is rethrown as an unchecked RuntimeException, so apply declares no
               // checked exception.
               throw new RuntimeException("Serializing " + RpcMessage.class.getName() + " to a byte array threw an IOException (should never happen).", e);
          }
      }
      
      case 11:
        return new Optional(null);
      
      case 12:
      {
          Throwable error = (Throwable) value;
          // A RestError becomes the shared IgnoredResult instance, and any other throwable is
          // wrapped in a new FailureResult.
          return error instanceof RestError ? IgnoredResult.INSTANCE : new FailureResult(error);
      }
      
      case 13:
        return Boolean.FALSE;
      
      case 14:
        return new ErrorResult((Throwable) value);
      
      case 15:
        return new ArrayList<>();
      
      case 16:
        return new ErrorResult((Throwable) value);
      
      case 27:
      {
          Flowable errors = (Flowable) value;
          // Each item of the incoming Flowable is mapped to a publisher through the
          // error-to-subjects function, and the results are merged by flatMap.
          RxFunctionAdapter mapper = new RxFunctionAdapter(MultiFunction.ERROR_TO_SUBJECTS, 25);
          int bufferSize = Flowable.bufferSize();
          // Flowable.bufferSize() serves as both maxConcurrency and prefetch, and both must be
          // positive or verifyPositive throws.
          ObjectHelper.verifyPositive(bufferSize, "maxConcurrency");
          ObjectHelper.verifyPositive(bufferSize, "bufferSize");
          return errors.flatMap(mapper, false, bufferSize, bufferSize);
      }
      
      case 28:
        return ((ItemsListResponse) value).getItems();

      default:
        return ((ItemsListResponse) value).getItems();
    }
  }
  
  @Override
  public final void onFailure(Exception it) {
    // Reports the exception to Crashlytics and does not rethrow it.
    FirebaseCrashlytics.getInstance().recordException(it);
  }
  
  @Override
  public final Object read(JsonReader reader) throws IOException {
    // Kind 0 reads one object with the keys frames, name and importance; other keys are skipped,
    // so extra fields do not stop parsing.
    if (kind == 0) {

        EntryBuilder builder = new EntryBuilder(29);

        reader.beginObject();
        while (reader.hasNext()) {
          String key = reader.nextName();
          switch (key) {
            case "frames":
              // Each element of the frames array is read by a kind-2 adapter, which reads it as a
              // frame.
              builder.frames = JsonParsing.readArray(reader, new JsonAdapter(2));
              break;
            case "name":
              String name = reader.nextString();
              // A null name fails fast with "Null name" instead of reaching the builder.
              if (name == null) {
                throw new NullPointerException("Null name");
              }
              builder.name = name;
              break;
            case "importance":
              builder.importance = reader.nextInt();
              break;
            default:
              reader.skipValue();
              break;
          }
        }
        reader.endObject();
        return builder.build();

    }
    if (kind == 1) {

        // Kind 1 reads one object with the keys name, size, uuid and baseAddress; size and
        // baseAddress are read as longs.
        EntryBuilder builder = new EntryBuilder(19);
        reader.beginObject();
        while (reader.hasNext()) {
          String key = reader.nextName();
          switch (key) {
            case "name":
              String name = reader.nextString();
              if (name == null) {
                throw new NullPointerException("Null name");
              }
              builder.name = name;
              break;
            case "size":
              builder.size = reader.nextLong();
              break;
            case "uuid":
              // The uuid field holds Base64 text with no line wrapping; it is decoded and the
              // bytes become a String using Payload.CHARSET.
              builder.uuid = new String(Base64.decode(reader.nextString(), Base64.NO_WRAP), Payload.CHARSET);
              break;
            case "baseAddress":
              builder.baseAddress = reader.nextLong();
              break;
            default:
              reader.skipValue();
              break;
          }
        }
        reader.endObject();
        return builder.build();

    }
    // Every kind other than 0 and 1 reads one frame.
    if (kind == 2) {
      return JsonParsing.readFrame(reader);
    } else {
      return JsonParsing.readFrame(reader);
    }
  }
  
  @Override
  public final Task map(Object it) {
    // Returns an already-successful task with a null result for any input.
    return AppUtils.successfulTask(null);
  }
  
  @Override
  public final Object getErrorCode(Task it) {
    Object v = CategoryGroupPair.DEFAULT;

    // Kind 5 gives 403 and every other kind gives -1.
    if (kind == 5) {
      return 403;
    } else {
      return -1;
    }
  }
  
  @Override
  public final Object get() {
    // Each call returns a fresh random UUID string.
    return UUID.randomUUID().toString();
  }
  
  @Override
  public final void run() {
   // Kinds 17, 18, 19 and 22 do nothing, while kinds 21 and 23 log one analytics event each and
   // then return.
   if (kind == 17 || kind == 18 || kind == 19) {
     return;
   } else if (kind == 21) {
      Analytics.logEvent("Forgot_Password_Success");
      return;
   } else if (kind == 22) {
     return;
   } else if (kind == 23) {
     Analytics.logEvent("User_Checked_Out");
     return;
    }

    // All remaining kinds decrement the shared counter. A result below zero, for example 0
    // becoming -1, throws IllegalArgumentException after the decrement has already happened.
    boolean supposed = CounterHolder.counter.value.decrementAndGet() >= 0;

    if (!(supposed)) {
        String message = "Counter has been corrupted!";
        throw new IllegalArgumentException(message.toString());
    }
  }
}
