/*
 * Holds the data side of the pre-order menu search: the query text, the search state and the
 * loading flag, plus the use case's menu sections, cart items and basket streams, all exposed as
 * fields for the fragment to combine. The constructor only wires subjects; the work starts in
 * bindStreams, which calls the base first, marks loading, and then starts two subscriptions. One
 * follows the use case's order-ready state into results, and the other follows each distinct
 * query. Both go into the inherited disposables, and reset drives a new search through queryText.
 */
package app.callbacks2;

import app.basket.PreorderPresenter;
import app.checkin.NoOpAction;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.order.lambda.OrderCheckoutLambda;
import app.preorder2.ProductDetailsBase;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import defaults.RxDefaults;
import specs.BasketItemLayoutSpec;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.x_2;
import io.reactivex.subjects.BehaviorSubject;

public final class PreOrderMenuSearchPresenter extends PreorderPresenter {
   public final PreOrderUseCase useCase;
   public final BehaviorSubject retrySubject;
   public final BehaviorSubject searchStateSubject;
   public final Observable menuSections;
   public final BehaviorSubject cartItems;
   public final BehaviorSubject loadingSubject;
   public final BehaviorSubject queryText;
   /** queryText under the name the search field's listener (DispatchingLambda kind 0) feeds it by. */
   public final BehaviorSubject searchQueries;
   public final d1_2 debouncedQuery;
   /** The search's controller, which the screen's basket card resets: this presenter. */
   public final PreOrderMenuSearchPresenter searchController = this;

   public PreOrderMenuSearchPresenter(PreOrderUseCase preOrderUseCase, ResourceHelper resourceManager, ProductDetailsBase parentPresenter, TenantConfig configDataManager) {
      super(parentPresenter, preOrderUseCase, resourceManager);
      this.useCase = preOrderUseCase;
      this.retrySubject = BehaviorSubject.createDefault(BasketItemLayoutSpec.DEFAULT);
      // Created with no value, so anything waiting on the search state gets nothing until a state
      // is pushed.
      this.searchStateSubject = BehaviorSubject.create();
      // These are the use case's own streams, assigned by reference, so emissions there reach this
      // screen directly.
      this.menuSections = preOrderUseCase.productRecommendationState;
      this.cartItems = preOrderUseCase.basketItemsSubject;
      this.loadingSubject = BehaviorSubject.createDefault(Boolean.FALSE);
      // Starts at the empty string so debouncedQuery has a value at once; searchQueries points at
      // the same subject, so a value pushed on either field reaches both.
      this.queryText = BehaviorSubject.createDefault("");
      this.searchQueries = this.queryText;
      SearchResultListener queryAction = new SearchResultListener(this, 0);
      SearchFunctionAdapter queryMapper = new SearchFunctionAdapter(queryAction, 2);
      this.debouncedQuery = new d1_2(this.queryText, queryMapper, 0);
   }

   @Override
   public final void bindStreams() {
      super.bindStreams();
      Boolean loading = Boolean.TRUE;
      // Loading is raised before any result stream is subscribed, so the screen state starts out
      // as loading.
      this.loadingSubject.onNext(loading);
      Observable orderReadyState = this.useCase.orderReadyState;
      SearchResultListener readyAction = new SearchResultListener(this, 3);
      // switchMap drops the inner stream of the previous ready state whenever a new one arrives,
      // so only the latest state's results flow on.
      Observable readyStream = orderReadyState.switchMap(new SearchFunctionAdapter(readyAction, 3));
      SearchResultListener resultAction = new SearchResultListener(this, 4);
      SearchFunctionAdapter resultMapper = new SearchFunctionAdapter(resultAction, 4);
      d1_2 mappedResults = new d1_2(readyStream, resultMapper, 0);
      SearchResultListener sideEffectAction = new SearchResultListener(this, 1);
      SearchFunctionAdapter sideEffectConsumer = new SearchFunctionAdapter(sideEffectAction, 0);
      io.reactivex.internal.functions.c_2 emptyConsumer = RxDefaults.emptyConsumer;
      NoOpAction emptyAction = RxDefaults.emptyAction;
      Observable resultsStream = new x_2(mappedResults, sideEffectConsumer, emptyConsumer, emptyAction);
      SearchResultListener resultHandler = new SearchResultListener(this, 2);
      SearchFunctionAdapter resultConsumer = new SearchFunctionAdapter(resultHandler, 1);
      OrderCheckoutLambda errorHandler = OrderCheckoutLambda.BIND_ERROR_HANDLER;
      // Errors in the results chain go to BIND_ERROR_HANDLER instead of reaching RxJava's global
      // handler.
      Disposable resultsDisposable = resultsStream.subscribe(resultConsumer, new SearchFunctionAdapter(errorHandler, 2));
      io.reactivex.disposables.a_2 disposables = this.disposables;
      disposables.b(resultsDisposable);
      Observable distinctQuery = this.queryText.distinctUntilChanged();
      SearchResultListener queryAction = new SearchResultListener(this, 5);
      // distinctUntilChanged keeps a repeated value from restarting the query stream, and
      // switchMap drops the work for an older query. For example, typing "pi" then "piz" means
      // nothing more from "pi" is handled once "piz" arrives.
      Observable queryStream = distinctQuery.switchMap(new SearchFunctionAdapter(queryAction, 5));
      SearchResultListener queryHandler = new SearchResultListener(this, 6);
      Disposable queryDisposable = queryStream.subscribe(new SearchFunctionAdapter(queryHandler, 3));
      disposables.b(queryDisposable);
   }

    /** The search's sections (searchStateSubject), typed for the result steps (SearchResultCallback). */
    public final BehaviorSubject<java.util.List<PreOrderMenuData>> getState() {
       return this.searchStateSubject;
    }

    /** Starts the search over: the query is emptied. */
    public final void reset() {
       // Because of distinctUntilChanged in bindStreams, resetting when the query is already empty
       // starts no new query work.
       this.queryText.onNext("");
    }

    /** A product tapped in the results: opened as a tap on the menu opens it. */
    public final void onProductSelected(basket.BasketProduct product) {
       onProductClick(product, false, null, null);
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
