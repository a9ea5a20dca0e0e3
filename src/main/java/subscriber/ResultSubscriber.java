package subscriber;

import rx.Subscriber;

/**
 * 接口回调: 调用方实现onNext, 按需覆盖onCompleted与onError
 */
public abstract class ResultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    /**
     * Without an override a failed request is only logged, the screen keeps what it shows.
     */
    @Override
    public void onError(Throwable e) {
        new StringBuilder().append("onError: ").append(e);
    }
}
