/*
 * Presenter that holds the reactive state of the order detail screen. actionSubject carries the
 * order action. orderIdSubject starts at 0 and drives actionStream. refreshSubject feeds the
 * loading, error and result streams, and combinedState pairs the latest action with the latest
 * refresh value. The fragment pushes the action, starts the fetch and then subscribes to these
 * streams.
 */
package app.orderdetail;

import app.actions.ArgSwitchMapper;
import app.base.BasePresenter;
import app.checkin.TenantConfig;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkout.ErrorHandler;
import app.lambdas.StateCombiner;
import app.order.ItemMapper;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;

import functions.FunctionAdapter;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapSingle;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.internal.operators.observable.ObservableRefCount;

public final class OrderDetailViewModel extends BasePresenter {
   public final PepperRepository sdkHelper;
   public final StorageHelper storageHelper;
   public final LoadingManager loadingManager;
   /** loadingManager, under the name the receipt resend reads it by: the host of its progress dialog. */
   public final LoadingManager progressHost;
   public final ResourceHelper resourceManager;
   public final TenantConfig configDataManager;
   public final ErrorHandler rxUtils;
   /**
    * A BehaviorSubject replays its latest value to each new subscriber, so late subscribers still
    * see the action.
    */
   public final BehaviorSubject actionSubject;
   public final BehaviorSubject orderIdSubject;
   public final ObservableMap actionStream;
   public final BehaviorSubject refreshSubject;
   public final Observable combinedState;
   public final ObservableMap loadingStream;
   public final ObservableMap errorStream;
   public final Observable resultState;

   public OrderDetailViewModel(PepperRepository sdkHelper, StorageHelper storageHelper, LoadingManager loadingManager, ResourceHelper resourceManager,
                               TenantConfig configDataManager, ErrorHandler rxUtils) {
      super();
      this.sdkHelper = sdkHelper;
      this.storageHelper = storageHelper;
      this.loadingManager = loadingManager;
      this.progressHost = loadingManager;
      this.resourceManager = resourceManager;
      this.configDataManager = configDataManager;
      this.rxUtils = rxUtils;
      this.actionSubject = BehaviorSubject.create();
      // The default of 0 gives actionStream subscribers a value at once.
      this.orderIdSubject = BehaviorSubject.createDefault(0);
      FunctionAdapter counterMapping = new FunctionAdapter(ItemMapper.COUNTER_MAPPING, 18);
      this.actionStream = new ObservableMap(this.orderIdSubject, counterMapping);
      this.refreshSubject = BehaviorSubject.create();
      StateCombiner combiner = new StateCombiner(18, this);
      // combineLatest emits nothing until both subjects have emitted once. After that it emits on
      // every new value from either subject.
      Observable combined = Observable.combineLatest(this.actionSubject, this.refreshSubject, new ArgSwitchMapper(combiner, 20));
      this.combinedState = combined;
      OrderDetailsListMapper loadingMapper = new OrderDetailsListMapper(this, 3);
      FunctionAdapter loadingMapping = new FunctionAdapter(loadingMapper, 19);
      this.loadingStream = new ObservableMap(this.refreshSubject, loadingMapping);
      OrderDetailsListMapper errorMapper = new OrderDetailsListMapper(this, 4);
      FunctionAdapter errorMapping = new FunctionAdapter(errorMapper, 20);
      this.errorStream = new ObservableMap(this.refreshSubject, errorMapping);
      FunctionAdapter refreshMapping = new FunctionAdapter(ItemMapper.REFRESH_MAPPING, 21);
      // distinctUntilChanged stops repeated equal mapped values from starting new result requests.
      Observable distinctRefresh = new ObservableMap(this.refreshSubject, refreshMapping).distinctUntilChanged();
      OrderDetailsListMapper resultMapper = new OrderDetailsListMapper(this, 2);
      FunctionAdapter resultMapping = new FunctionAdapter(resultMapper, 22);
      // A new distinct value disposes the pending Single and starts the next one. With delayErrors
      // set to false, an error ends the stream at once.
      ObservableSwitchMapSingle switchMapped = new ObservableSwitchMapSingle(distinctRefresh, resultMapping, false);
      // publish().refCount() shares one upstream subscription among all subscribers. It
      // disconnects when the last subscriber leaves and subscribes again for the next one.
      this.resultState = switchMapped.publish().refCount();
   }
}
