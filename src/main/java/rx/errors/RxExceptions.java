package rx.errors;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.annotations.NonNull;

/**
 * 异常处理工具类
 */
public final class RxExceptions {

    /**
     * Public, but it always throws, so no instance can be created.
     */
    public RxExceptions() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * 检查传入的Throwable是否是致命错误（VirtualMachineError、ThreadDeath、LinkageError），
     * 如果是，则重新抛出它。
     *
     * @param t the {@link Throwable} to check
     */
    public static void throwIfFatal(@NonNull Throwable t) {
        // Each fatal type is rethrown unchanged; any other Throwable, including null, returns
        // normally.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /**
     * 包装传入的异常并直接抛出，此方法不会正常返回。
     *
     * @param t to be wrapped
     * @return never returns normally
     */
    @NonNull
    public static RuntimeException wrapException(@NonNull Throwable t) {
        throw ExceptionHelper.wrapOrThrow(t);
    }

}
