package com.ixtatia.mall.app.component;

import io.reactivex.Flowable;

/**
 * Process-wide event bus. Every post and every toObservable call goes through the single subject
 * created in the constructor.
 */
public class RxBus {

  private final io.reactivex.processors.FlowableProcessor<Object> subject;

  private RxBus() {
    subject = io.reactivex.processors.PublishProcessor.create().toSerialized();
  }

  /**
   * The holder class defers building the bus until the first getInstance call. Class
   * initialization makes that happen only once.
   */
  private static class SingletonHolder {
    private static final RxBus INSTANCE = new RxBus();
  }

  public static RxBus getInstance() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * Provides a mechanism for receiving observable of the subject
   *
   * @param <T> the subject value type
   * @param eventType the class type of subject value
   * @return the observable of `eventType` item
   */
  public <T> Flowable<T> toObservable(final Class<T> eventType) {
    return subject.ofType(eventType);
  }

  /**
   * Triggers an event supplied by subject
   *
   * @param event the event should be emit by subject observer
   */
  public void post(final Object event) {
    subject.onNext(event);
  }
}
