package app.di;

import app.checkin.Setup;
import app.checkin.TenantConfig;
import app.checkout.OrderCalculator;
import app.pepper.support.StorageHelper;
import app.util.MiscUtils;
import app.context.ApplicationContext;
import app.service.ServiceModule;
import app.component.ComponentBuilderInterface;
import app.entrypoint.ComponentInterface;
import javax.inject.Provider;

/**
 * Holds one provider per binding index 0 to 33 plus the three modules passed in. Callers reach a
 * binding by reading its numbered provider field directly.
 */
public final class AppComponent2 implements PaymentParams, ComponentInterface,
        dagger.hilt.android.internal.managers.d_2, dagger.hilt.android.internal.managers.i_2,
        ComponentBuilderInterface {

  public final MiscUtils contextModule;
  public final AppComponent2 selfRef = this;
  public final ApplicationContext application;
  public final ServiceModule serviceModule;
  public Provider switchProvider3;
  public Provider switchProvider4;
  public Provider switchProvider2;
  public Provider switchProvider5;
  public Provider switchProvider6;
  public Provider switchProvider8;
  public Provider switchProvider7;
  public Provider switchProvider1;
  public Provider switchProvider9;
  public Provider switchProvider0;
  public Provider switchProvider11;
  public Provider switchProvider10;
  public Provider switchProvider12;
  public Provider switchProvider13;
  public Provider switchProvider14;
  public Provider switchProvider16;
  public Provider switchProvider15;
  public Provider switchProvider19;
  public Provider switchProvider18;
  public Provider switchProvider17;
  public Provider switchProvider21;
  public Provider switchProvider20;
  public Provider switchProvider22;
  public Provider switchProvider24;
  public Provider switchProvider23;
  public Provider switchProvider26;
  public Provider switchProvider25;
  public Provider switchProvider27;
  public Provider switchProvider28;
  public Provider switchProvider29;
  public Provider switchProvider30;
  public Provider switchProvider31;
  public Provider switchProvider32;
  public Provider switchProvider33;

  /**
   * Each field's number equals the index passed for it, though the assignments are not in numeric
   * order. A new binding needs a new field and a new line below with the matching index.
   */
  public AppComponent2(ApplicationContext application,
                MiscUtils contextModule,
                ServiceModule serviceModule) {

    // The three modules are assigned before any provider receives this, so they are already set
    // when each call below runs.
    this.contextModule = contextModule;
    this.application = application;
    this.serviceModule = serviceModule;
    // Each provider is created for its binding index.
    switchProvider3 = com.stripe.android.a_2.u(this, 3);
    switchProvider4 = com.stripe.android.a_2.u(this, 4);
    switchProvider2 = com.stripe.android.a_2.u(this, 2);
    switchProvider5 = com.stripe.android.a_2.u(this, 5);
    switchProvider6 = com.stripe.android.a_2.u(this, 6);
    switchProvider8 = com.stripe.android.a_2.u(this, 8);
    switchProvider7 = com.stripe.android.a_2.u(this, 7);
    switchProvider1 = com.stripe.android.a_2.u(this, 1);
    switchProvider9 = com.stripe.android.a_2.u(this, 9);
    switchProvider0 = com.stripe.android.a_2.u(this, 0);
    switchProvider11 = com.stripe.android.a_2.u(this, 11);
    switchProvider10 = com.stripe.android.a_2.u(this, 10);
    switchProvider12 = com.stripe.android.a_2.u(this, 12);
    switchProvider13 = com.stripe.android.a_2.u(this, 13);
    switchProvider14 = com.stripe.android.a_2.u(this, 14);
    switchProvider16 = com.stripe.android.a_2.u(this, 16);
    switchProvider15 = com.stripe.android.a_2.u(this, 15);
    switchProvider19 = com.stripe.android.a_2.u(this, 19);
    switchProvider18 = com.stripe.android.a_2.u(this, 18);
    switchProvider17 = com.stripe.android.a_2.u(this, 17);
    switchProvider21 = com.stripe.android.a_2.u(this, 21);
    switchProvider20 = com.stripe.android.a_2.u(this, 20);
    switchProvider22 = com.stripe.android.a_2.u(this, 22);
    switchProvider24 = com.stripe.android.a_2.u(this, 24);
    switchProvider23 = com.stripe.android.a_2.u(this, 23);
    switchProvider26 = com.stripe.android.a_2.u(this, 26);
    switchProvider25 = com.stripe.android.a_2.u(this, 25);
    switchProvider27 = com.stripe.android.a_2.u(this, 27);
    switchProvider28 = com.stripe.android.a_2.u(this, 28);
    switchProvider29 = com.stripe.android.a_2.u(this, 29);
    switchProvider30 = com.stripe.android.a_2.u(this, 30);
    switchProvider31 = com.stripe.android.a_2.u(this, 31);
    switchProvider32 = com.stripe.android.a_2.u(this, 32);
    switchProvider33 = com.stripe.android.a_2.u(this, 33);
  }

  /**
   * Resolves bindings 8, 9 and 2 in that order, then passes them to OrderCalculator in the
   * opposite order: storage helper, config, setup. Each cast throws ClassCastException if that
   * index yields a different type.
   */
  public static OrderCalculator createDiPresenter(AppComponent2 appComponent2) {
    Setup setup = (Setup) appComponent2.switchProvider8.get();
    TenantConfig config = (TenantConfig) appComponent2.switchProvider9.get();
    StorageHelper storageHelper = (StorageHelper) appComponent2.switchProvider2.get();
    return new OrderCalculator(storageHelper, config, setup);
  }
}
