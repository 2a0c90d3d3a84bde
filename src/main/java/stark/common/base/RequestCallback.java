package stark.common.base;

import androidx.annotation.Nullable;

/**
 * The answer to a request: whether it succeeded, a message, and the data on success.
 */
public interface RequestCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
