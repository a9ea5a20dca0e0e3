/*
 * Base subscriber for local cache parsing; subclasses supply onNext. Completion does nothing, and
 * an error ends the stream with no handling unless it is overridden.
 */
package subscriber;

import rx.Subscriber;

/**
 * 本地数据(缓存解析)回调: 调用方实现onNext, 按需覆盖onCompleted与onError
 */
public abstract class ReportSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Builds the text and keeps nothing, so the error goes nowhere.
        new StringBuilder().append("onError: ").append(e);
    }
}
