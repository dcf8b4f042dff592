package errors;

import com.dorvono.peppersdk.model.error.RestError;

import java.io.IOException;
import java.util.Map;

import app.json.JsonSupport;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Turns the failures of backend requests into RestError: the HTTP status, with the backend's code,
 * message and data when its error body carries them.
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    /** An HTTP failure becomes a RestError; any other failure is passed on unchanged. */
    public static Throwable map(Throwable error) {
        if (error instanceof HttpException) {
            Response<?> response = ((HttpException) error).response();
            if (response != null) {
                return fromResponse(response);
            }
            return new RestError(((HttpException) error).code(), error.getMessage());
        }
        return error;
    }

    /** The error of an unsuccessful answer; a body that cannot be read leaves the HTTP message. */
    public static RestError fromResponse(Response<?> response) {
        String code = null;
        String message = response.message();
        Map<String, Object> data = null;
        try {
            if (response.errorBody() != null) {
                Map<?, ?> body = JsonSupport.gson.fromJson(response.errorBody().string(), Map.class);
                if (body != null) {
                    if (body.get("code") instanceof String) {
                        code = (String) body.get("code");
                    }
                    if (body.get("message") instanceof String) {
                        message = (String) body.get("message");
                    }
                    if (body.get("data") instanceof Map) {
                        data = (Map<String, Object>) body.get("data");
                    }
                }
            }
        } catch (IOException | RuntimeException unreadable) {
            // the HTTP message stands
        }
        return new RestError(response.code(), code, message, data);
    }
}
