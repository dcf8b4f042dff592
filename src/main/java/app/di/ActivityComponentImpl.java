package app.di;

import android.app.Activity;

import androidx.appcompat.widget.f4_2;

import base.BaseActivity;
import boot.BootInjector;
import browser.BrowserInjector;
import app.checkin.EnterFieldBottomSheetLauncher;
import app.checkin.OrderUiUtils;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import compat.CompatActivity;
import dagger.hilt.android.internal.managers.h_2;
import generated.ComponentBuilderInterface;
import home.HomeInjector;
import lifecycle.LifecycleEntryPoint;
import preorder2.PreOrderInjector;
import presenter.BillPresenterInjector;
import signup.SignupInjector;
import app.pepper.support.StorageHelper;
import viewer.PdfViewerInjector;
import welcome.WelcomeInjector;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Holds one Activity and the providers built for it; application-wide objects are reached only
 * through applicationComponent, as createActionBarHelper does.
 */
public final class ActivityComponentImpl implements SignupInjector, BillPresenterInjector, HomeInjector, BrowserInjector, PdfViewerInjector, PreOrderInjector, BootInjector, WelcomeInjector, LifecycleEntryPoint, h_2, ComponentBuilderInterface {

   public final ActivityComponentImpl self = this;
   public final AppComponent2 applicationComponent;
   public final ActivityRetainedComponentImpl retainedComponent;
   public final Activity activity;
   public final OrderUiUtils lifecycleOwner;
   public final EnterFieldBottomSheetLauncher viewModelFactory;
   public final EnterFieldBottomSheetLauncher savedStateRegistry;
   public Provider providerH;
   public Provider providerI;
   public Provider providerJ;
   public Provider providerK;
   public Provider providerL;
   public Provider providerM;
   public Provider providerN;
   public Provider providerO;
   public Provider providerP;
   public SwitchingProvider providerQ;
   public Provider providerR;
   public Provider providerS;
   public Provider providerT;
   public Provider providerU;
   public Provider providerV;
   public Provider providerW;
   public Provider providerX;
   public Provider providerY;
   public Provider providerZ;
   public Provider providerAa;
   public Provider providerAb;
   public Provider providerAc;
   public Provider providerAd;
   public Provider providerAe;
   public Provider providerAf;
   public Provider providerAg;
   public Provider providerAh;
   public Provider providerAi;
   public Provider providerAj;
   public Provider providerAk;
   public Provider providerAl;
   public Provider providerAm;
   public Provider providerAn;
   public Provider providerAo;
   public Provider providerAp;
   public Provider providerAq;
   public Provider providerAr;
   public Provider providerAs;
   public Provider providerAt;
   public Provider providerAu;
   public Provider providerAv;
   public Provider providerAw;
   public Provider providerAx;
   public Provider providerAy;
   public Provider providerAz;
   public Provider providerBa;

   /**
    * Fields are assigned before the providers because every provider receives this; the
    * constructor never calls get(), so no provider reads a field that is not yet set.
    */
   public ActivityComponentImpl(AppComponent2 applicationComponent, ActivityRetainedComponentImpl retainedComponent, EnterFieldBottomSheetLauncher viewModelFactory, EnterFieldBottomSheetLauncher savedStateRegistry, OrderUiUtils lifecycleOwner, Activity activity) {
      this.applicationComponent = applicationComponent;
      this.retainedComponent = retainedComponent;
      this.activity = activity;
      this.lifecycleOwner = lifecycleOwner;
      this.viewModelFactory = viewModelFactory;
      this.savedStateRegistry = savedStateRegistry;
      // The integer is the binding id passed along with this component. Ids follow no field order
      // (providerJ gets 3, providerO gets 2), so look a provider up by its id, not by its
      // position.
      this.providerH = com.stripe.android.a_2.v(applicationComponent, this, 0);
      this.providerI = com.stripe.android.a_2.v(applicationComponent, this, 1);
      this.providerJ = com.stripe.android.a_2.v(applicationComponent, this, 3);
      this.providerK = com.stripe.android.a_2.v(applicationComponent, this, 5);
      this.providerL = com.stripe.android.a_2.v(applicationComponent, this, 6);
      this.providerM = com.stripe.android.a_2.v(applicationComponent, this, 4);
      this.providerN = com.stripe.android.a_2.v(applicationComponent, this, 7);
      this.providerO = com.stripe.android.a_2.v(applicationComponent, this, 2);
      this.providerP = com.stripe.android.a_2.v(applicationComponent, this, 8);
      // Id 11 is the only SwitchingProvider kept without a wrapper, which is why providerQ is
      // typed SwitchingProvider instead of Provider.
      this.providerQ = new SwitchingProvider(applicationComponent, this, 11);
      this.providerR = com.stripe.android.a_2.v(applicationComponent, this, 12);
      this.providerS = com.stripe.android.a_2.v(applicationComponent, this, 10);
      this.providerT = com.stripe.android.a_2.v(applicationComponent, this, 13);
      // Ids 9, 14, 29, 30, 32 and 33 are the only ones wrapped in DoubleCheck.provider; every other
      // provider is created without that wrapper.
      this.providerU = DoubleCheck.provider(new SwitchingProvider(applicationComponent, this, 9));
      this.providerV = com.stripe.android.a_2.v(applicationComponent, this, 19);
      this.providerW = com.stripe.android.a_2.v(applicationComponent, this, 18);
      this.providerX = com.stripe.android.a_2.v(applicationComponent, this, 20);
      this.providerY = com.stripe.android.a_2.v(applicationComponent, this, 21);
      this.providerZ = com.stripe.android.a_2.v(applicationComponent, this, 22);
      this.providerAa = com.stripe.android.a_2.v(applicationComponent, this, 17);
      this.providerAb = com.stripe.android.a_2.v(applicationComponent, this, 16);
      this.providerAc = com.stripe.android.a_2.v(applicationComponent, this, 24);
      this.providerAd = com.stripe.android.a_2.v(applicationComponent, this, 26);
      this.providerAe = com.stripe.android.a_2.v(applicationComponent, this, 25);
      this.providerAf = com.stripe.android.a_2.v(applicationComponent, this, 27);
      this.providerAg = com.stripe.android.a_2.v(applicationComponent, this, 23);
      this.providerAh = com.stripe.android.a_2.v(applicationComponent, this, 28);
      this.providerAi = com.stripe.android.a_2.v(applicationComponent, this, 15);
      this.providerAj = DoubleCheck.provider(new SwitchingProvider(applicationComponent, this, 14));
      this.providerAk = DoubleCheck.provider(new SwitchingProvider(applicationComponent, this, 29));
      this.providerAl = com.stripe.android.a_2.v(applicationComponent, this, 31);
      this.providerAm = DoubleCheck.provider(new SwitchingProvider(applicationComponent, this, 30));
      this.providerAn = DoubleCheck.provider(new SwitchingProvider(applicationComponent, this, 32));
      this.providerAo = DoubleCheck.provider(new SwitchingProvider(applicationComponent, this, 33));
      this.providerAp = com.stripe.android.a_2.v(applicationComponent, this, 34);
      this.providerAq = com.stripe.android.a_2.v(applicationComponent, this, 35);
      this.providerAr = com.stripe.android.a_2.v(applicationComponent, this, 36);
      this.providerAs = com.stripe.android.a_2.v(applicationComponent, this, 39);
      this.providerAt = com.stripe.android.a_2.v(applicationComponent, this, 38);
      this.providerAu = com.stripe.android.a_2.v(applicationComponent, this, 37);
      this.providerAv = com.stripe.android.a_2.v(applicationComponent, this, 40);
      this.providerAw = com.stripe.android.a_2.v(applicationComponent, this, 41);
      this.providerAx = com.stripe.android.a_2.v(applicationComponent, this, 42);
      this.providerAy = com.stripe.android.a_2.v(applicationComponent, this, 43);
      this.providerAz = com.stripe.android.a_2.v(applicationComponent, this, 44);
      this.providerBa = com.stripe.android.a_2.v(applicationComponent, this, 45);
   }

   /**
    * Returns the activity as a CompatActivity and throws IllegalStateException for any other
    * activity type. The null check runs before the type test.
    */
   public static CompatActivity requireBaseActivity(ActivityComponentImpl component) {
      Activity activity = component.activity;
      Intrinsics.checkNotNullParameter(activity, "activity");
      if (activity instanceof CompatActivity) {
         return (CompatActivity)activity;
      } else {
         throw new IllegalStateException("Every Activity is expected to extend BaseActivity".toString());
      }
   }

   /**
    * Same contract as requireBaseActivity, with BaseActivity as the required type.
    */
   public static BaseActivity requireFeatureActivity(ActivityComponentImpl component) {
      Activity activity = component.activity;
      Intrinsics.checkNotNullParameter(activity, "activity");
      if (activity instanceof BaseActivity) {
         return (BaseActivity)activity;
      } else {
         throw new IllegalStateException("Every Activity is expected to extend BaseActivity".toString());
      }
   }

   /**
    * Builds a new f4_2 on every call. Its three dependencies come from the application component's
    * providers 8, 2 and 9, each cast to the type shown, so a provider bound to another type throws
    * ClassCastException here.
    */
   public static f4_2 createActionBarHelper(ActivityComponentImpl component) {
      AppComponent2 applicationComponent = component.applicationComponent;
      ResourceHelper resourceHelper = (ResourceHelper)applicationComponent.switchProvider8.get();
      StorageHelper storageHelper = (StorageHelper)applicationComponent.switchProvider2.get();
      TenantConfig tenantConfig = (TenantConfig)applicationComponent.switchProvider9.get();
      Activity activity = component.activity;
      return new f4_2(activity, resourceHelper, storageHelper, tenantConfig);
   }
}
