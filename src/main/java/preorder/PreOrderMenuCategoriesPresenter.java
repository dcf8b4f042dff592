/*
 * Presenter for the menu-categories screen. It exposes the pre-order use case's streams under the
 * names the fragment subscribes to, plus two BehaviorSubjects it seeds itself. bindStreams maps
 * the use case's time-slot and checkout states and combines them into one pipeline. It passes that
 * pipeline through further operator stages built from PreorderMenuEmitter actions 0 and 1 and an
 * ActionCallback, then subscribes emitter action 2 to the result. The fragment calls bindStreams
 * from onCreate, before it binds its views.
 */
package preorder;

import app.actions.ArgSwitchMapper;

import app.pat.RxLambdaAdapter;

import app.basket.FunctionConsumer;
import app.basket.PreorderPresenter;

import checkin.EmptyAction;
import app.checkin.ResourceHelper;

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;

import common.Checks;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.t_2;
import io.reactivex.internal.operators.observable.v_2;
import io.reactivex.internal.operators.observable.x_2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import preorder2.MenuFunctions;

import basket.BasketItemLayoutSpec;

import app.locations.MenuStateCombiners;

import app.preorder2.ProductDetailsBase;

import app.signup.ActionCallback;

public final class PreOrderMenuCategoriesPresenter extends PreorderPresenter {

    /**
     * Seeded with BasketItemLayoutSpec.DEFAULT, so the fragment's list combineLatest never waits
     * on this source.
     */
    public final BehaviorSubject scenarioSubject;
    /** The same subject, under the name the emitter publishes the categories to. */
    public final BehaviorSubject categoriesSubject;
    /**
     * This and the filters and items fields hold the use case's own stream objects by reference,
     * so the fragment subscribes to the use case's streams directly.
     */
    public final Observable basketObservable;
    public final BehaviorSubject filtersSubject;
    /**
     * Seeded FALSE; read by the fragment's loading handler and by its list combiner.
     */
    public final BehaviorSubject loadingSubject;
    public final ProductDetailsBase parentPreOrderPresenter;

    /** The same presenter, under the name the screen's click handler uses. */
    public final ProductDetailsBase parentPresenter;
    /** The same presenter, under the name the screen's group taps use. */
    public final ProductDetailsBase parentPresenter2;
    public final PreOrderUseCase useCase;
    public final Observable itemsObservable;

    public PreOrderMenuCategoriesPresenter(ProductDetailsBase parentPresenter, PreOrderUseCase preOrderUseCase, ResourceHelper resourceManager) {
        super(parentPresenter, preOrderUseCase, resourceManager);
        Checks.checkNotNullParameter(preOrderUseCase, "preOrderUseCase");
        Checks.checkNotNullParameter(parentPresenter, "parentPresenter");
        Checks.checkNotNullParameter(resourceManager, "resourceManager");
        this.useCase = preOrderUseCase;
        this.parentPreOrderPresenter = parentPresenter;
        this.parentPresenter = parentPresenter;
        this.parentPresenter2 = parentPresenter;
        this.scenarioSubject = BehaviorSubject.createDefault(BasketItemLayoutSpec.DEFAULT);
        this.categoriesSubject = this.scenarioSubject;
        this.basketObservable = preOrderUseCase.productRecommendationState;
        this.filtersSubject = preOrderUseCase.basketItemsSubject;
        this.loadingSubject = BehaviorSubject.createDefault(Boolean.FALSE);
        this.itemsObservable = preOrderUseCase.basketTotalStream;
    }

    @Override
    public final void bindStreams() {
        super.bindStreams();
        PreOrderUseCase preOrderUseCase = this.useCase;
        d1_2 timeSlotStates = new d1_2(preOrderUseCase.timeSlotState, new RxLambdaAdapter(MenuFunctions.TIME_SLOT_MAPPER, 26), 0);
        d1_2 checkoutStates = new d1_2(preOrderUseCase.checkoutState, new RxLambdaAdapter(MenuFunctions.CHECKOUT_MAPPER, 27), 0);
        // Emits only once both mapped states have a value, then re-combines whenever either one
        // changes.
        Observable observable = Observable.combineLatest(timeSlotStates, checkoutStates, new ArgSwitchMapper(MenuStateCombiners.SLOT_CHECKOUT_COMBINER, 14));
        PreorderMenuEmitter preorderEmitter = new PreorderMenuEmitter(this, 0);
        FunctionConsumer onState = new FunctionConsumer(preorderEmitter, 25);
        EmptyAction emptyAction = Checks.emptyAction;
        t_2 withState = new t_2(observable, onState, emptyAction, 1);
        FunctionConsumer onNextState = new FunctionConsumer(new PreorderMenuEmitter(this, 1), 26);
        io.reactivex.internal.functions.c_2 emptyConsumer = Checks.emptyConsumer;
        x_2 withEach = new x_2(withState, onNextState, emptyConsumer, emptyAction);
        Observable scheduled = new v_2(withEach, new ActionCallback(8, this), 0).v(Schedulers.computation());
        // Results go to emitter action 2 and errors to LOAD_ERROR_HANDLER, so a failure in any
        // stage ends at that handler.
        Disposable b = scheduled.subscribe(new FunctionConsumer(new PreorderMenuEmitter(this, 2), 27), new FunctionConsumer(MenuFunctions.LOAD_ERROR_HANDLER, 28));
        Checks.checkNotNullExpressionValue(b, "subscribe(...)");
        this.disposables.b(b);
    }
}
