/*
 * Connects this module's layout resources to their binding classes for the data binding runtime. A
 * static SparseIntArray turns each layout resource id into a local index from 1 to 15.
 * getDataBinder switches on that index, checks that the root view's tag is the expected string,
 * and constructs the matching binding. getLayoutId goes the other way, from a tag string to a
 * layout id, through a HashMap held in a nested class. convertBrIdToString turns variable ids into
 * names. collectDependencies returns one mapper instance for each of the other packages it lists.
 */
package com.zenmetec.emenu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmetec.emenu.databinding.ActivityAiPromotionBindingImpl;
import com.zenmetec.emenu.databinding.ActivityIntroV2BindingImpl;
import com.zenmetec.emenu.databinding.ActivityPreLoginBindingImpl;
import com.zenmetec.emenu.databinding.ActivitySplashV2BindingImpl;
import com.zenmetec.emenu.databinding.ActivityWebviewBindingImpl;
import com.zenmetec.emenu.databinding.DialogBluetoothDiscoverBindingImpl;
import com.zenmetec.emenu.databinding.DialogEpsonDiscoveryBindingImpl;
import com.zenmetec.emenu.databinding.DialogErrorBindingImpl;
import com.zenmetec.emenu.databinding.FragmentKioskPaymentResultSuccessfulBindingImpl;
import com.zenmetec.emenu.databinding.ItemBreadcrumbBindingImpl;
import com.zenmetec.emenu.databinding.ItemListPrinterBindingImpl;
import com.zenmetec.emenu.databinding.StateKioskInfoBindingImpl;
import com.zenmetec.emenu.databinding.StateKioskOrderInfoBindingImpl;
import com.zenmetec.emenu.databinding.ViewAppUpdateDialogBindingImpl;
import com.zenmetec.emenu.databinding.ViewErrorDialogV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 15, and 0 is left unused. SparseIntArray.get returns 0 for a key
   * it does not hold, so the "> 0" tests in both getDataBinder overloads can tell a listed layout
   * from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYAIPROMOTION = 1;

  private static final int LAYOUT_ACTIVITYINTROV2 = 2;

  private static final int LAYOUT_ACTIVITYPRELOGIN = 3;

  private static final int LAYOUT_ACTIVITYSPLASHV2 = 4;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 5;

  private static final int LAYOUT_DIALOGBLUETOOTHDISCOVER = 6;

  private static final int LAYOUT_DIALOGEPSONDISCOVERY = 7;

  private static final int LAYOUT_DIALOGERROR = 8;

  private static final int LAYOUT_FRAGMENTKIOSKPAYMENTRESULTSUCCESSFUL = 9;

  private static final int LAYOUT_ITEMBREADCRUMB = 10;

  private static final int LAYOUT_ITEMLISTPRINTER = 11;

  private static final int LAYOUT_STATEKIOSKINFO = 12;

  private static final int LAYOUT_STATEKIOSKORDERINFO = 13;

  private static final int LAYOUT_VIEWAPPUPDATEDIALOG = 14;

  private static final int LAYOUT_VIEWERRORDIALOGV2 = 15;

  /**
   * The capacity of 15 matches the fifteen put calls below. Each LAYOUT_ constant must appear here
   * exactly once, or its case in the switch can never be reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Keys are resource ids from R.layout, and values are the local indices above. If a layout is
    // left out of this table, getDataBinder returns null for it instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_promotion, LAYOUT_ACTIVITYAIPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_v2, LAYOUT_ACTIVITYINTROV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_login, LAYOUT_ACTIVITYPRELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_v2, LAYOUT_ACTIVITYSPLASHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bluetooth_discover, LAYOUT_DIALOGBLUETOOTHDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_epson_discovery, LAYOUT_DIALOGEPSONDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kiosk_payment_result_successful, LAYOUT_FRAGMENTKIOSKPAYMENTRESULTSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breadcrumb, LAYOUT_ITEMBREADCRUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_printer, LAYOUT_ITEMLISTPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_kiosk_info, LAYOUT_STATEKIOSKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_kiosk_order_info, LAYOUT_STATEKIOSKORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app_update_dialog, LAYOUT_VIEWAPPUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_dialog_v2, LAYOUT_VIEWERRORDIALOGV2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 43 equals the number of add calls that follow. Every call to this method
    // builds a fresh set of mapper instances, because nothing is cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(43);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.andrognito.pinlockview.DataBinderMapperImpl());
    result.add(new com.hbb20.DataBinderMapperImpl());
    result.add(new com.simplymadeapps.quickperiodicjobscheduler.DataBinderMapperImpl());
    result.add(new com.zenmetec.aiden.DataBinderMapperImpl());
    result.add(new com.zenmetec.android.redcat.DataBinderMapperImpl());
    result.add(new com.zenmetec.cashback.DataBinderMapperImpl());
    result.add(new com.zenmetec.commons.DataBinderMapperImpl());
    result.add(new com.zenmetec.component.domain.DataBinderMapperImpl());
    result.add(new com.zenmetec.connectivitymanager.DataBinderMapperImpl());
    result.add(new com.zenmetec.core.DataBinderMapperImpl());
    result.add(new com.zenmetec.countdowncounter.DataBinderMapperImpl());
    result.add(new com.zenmetec.detail.data.DataBinderMapperImpl());
    result.add(new com.zenmetec.detail.domain.DataBinderMapperImpl());
    result.add(new com.zenmetec.detail.presentation.DataBinderMapperImpl());
    result.add(new com.zenmetec.featureflag.DataBinderMapperImpl());
    result.add(new com.zenmetec.firestoreintegrator.DataBinderMapperImpl());
    result.add(new com.zenmetec.home.data.DataBinderMapperImpl());
    result.add(new com.zenmetec.home.domain.DataBinderMapperImpl());
    result.add(new com.zenmetec.home.presentation.DataBinderMapperImpl());
    result.add(new com.zenmetec.intro.data.DataBinderMapperImpl());
    result.add(new com.zenmetec.intro.domain.DataBinderMapperImpl());
    result.add(new com.zenmetec.intro.presentation.DataBinderMapperImpl());
    result.add(new com.zenmetec.kiosk.migration.DataBinderMapperImpl());
    result.add(new com.zenmetec.kiosk.repository.DataBinderMapperImpl());
    result.add(new com.zenmetec.library.theme.DataBinderMapperImpl());
    result.add(new com.zenmetec.ordercart.data.DataBinderMapperImpl());
    result.add(new com.zenmetec.ordercart.domain.DataBinderMapperImpl());
    result.add(new com.zenmetec.paymentmanager.DataBinderMapperImpl());
    result.add(new com.zenmetec.preordering.navigation.DataBinderMapperImpl());
    result.add(new com.zenmetec.promotion.data.DataBinderMapperImpl());
    result.add(new com.zenmetec.promotion.domain.DataBinderMapperImpl());
    result.add(new com.zenmetec.redcat.domain.DataBinderMapperImpl());
    result.add(new com.zenmetec.redcat.presentation.DataBinderMapperImpl());
    result.add(new com.zenmetec.remoteconfigmanager.DataBinderMapperImpl());
    result.add(new com.zenmetec.search.data.DataBinderMapperImpl());
    result.add(new com.zenmetec.search.domain.DataBinderMapperImpl());
    result.add(new com.zenmetec.search.presentation.DataBinderMapperImpl());
    result.add(new com.zenmetec.settings.data.DataBinderMapperImpl());
    result.add(new com.zenmetec.settings.domain.DataBinderMapperImpl());
    result.add(new com.zenmetec.settings.presentation.DataBinderMapperImpl());
    result.add(new com.zenmetec.widget.dialog.DataBinderMapperImpl());
    result.add(new ss.com.bannerslider.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another package, for example any layout not put into the table, yields 0 here.
    // That skips the whole block and ends in the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A listed layout whose root view has no tag throws here rather than returning null. This
      // makes an inflation without binding metadata fail at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAIPROMOTION: {
          // The tag must equal the exact string "layout/<name>_0". Calling equals on the literal
          // means a null or non-String tag never matches. Any mismatch throws an
          // IllegalArgumentException that includes the received tag, so a view inflated from the
          // wrong layout cannot be bound silently.
          if ("layout/activity_ai_promotion_0".equals(tag)) {
            return new ActivityAiPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTROV2: {
          if ("layout/activity_intro_v2_0".equals(tag)) {
            return new ActivityIntroV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRELOGIN: {
          if ("layout/activity_pre_login_0".equals(tag)) {
            return new ActivityPreLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHV2: {
          if ("layout/activity_splash_v2_0".equals(tag)) {
            return new ActivitySplashV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLUETOOTHDISCOVER: {
          if ("layout/dialog_bluetooth_discover_0".equals(tag)) {
            return new DialogBluetoothDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bluetooth_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEPSONDISCOVERY: {
          if ("layout/dialog_epson_discovery_0".equals(tag)) {
            return new DialogEpsonDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_epson_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERROR: {
          if ("layout/dialog_error_0".equals(tag)) {
            return new DialogErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKIOSKPAYMENTRESULTSUCCESSFUL: {
          if ("layout/fragment_kiosk_payment_result_successful_0".equals(tag)) {
            return new FragmentKioskPaymentResultSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kiosk_payment_result_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREADCRUMB: {
          if ("layout/item_breadcrumb_0".equals(tag)) {
            return new ItemBreadcrumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_breadcrumb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTPRINTER: {
          if ("layout/item_list_printer_0".equals(tag)) {
            return new ItemListPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEKIOSKINFO: {
          if ("layout/state_kiosk_info_0".equals(tag)) {
            return new StateKioskInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for state_kiosk_info is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEKIOSKORDERINFO: {
          if ("layout/state_kiosk_order_info_0".equals(tag)) {
            return new StateKioskOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for state_kiosk_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPUPDATEDIALOG: {
          if ("layout/view_app_update_dialog_0".equals(tag)) {
            return new ViewAppUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_app_update_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERRORDIALOGV2: {
          if ("layout/view_error_dialog_v2_0".equals(tag)) {
            return new ViewErrorDialogV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error_dialog_v2 is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every index in the
    // table, 1 to 15, has a case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A return value of 0 means "not a layout of this module". A null tag gives that answer
    // directly, without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_error_0" gives R.layout.dialog_error. An unknown string gives
    // null from the map, which the next line turns into 0 so that it is never unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, mapping to "_all". Every other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This overload handles a layout inflated into several root views. It returns null for a null or
   * empty array. For a listed layout it still requires a tag on the first view. After that tag
   * check, the switch lists no layouts, so every path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The nested holder class is initialised only when getLayoutId first reads sKeys, so the map is
   * not built until a tag lookup happens. Its keys are the same tag strings that getDataBinder
   * compares against. When a layout is added or renamed, this map, INTERNAL_LAYOUT_ID_LOOKUP and
   * the switch must all change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_ai_promotion_0", com.zenmetec.emenu.R.layout.activity_ai_promotion);
      sKeys.put("layout/activity_intro_v2_0", com.zenmetec.emenu.R.layout.activity_intro_v2);
      sKeys.put("layout/activity_pre_login_0", com.zenmetec.emenu.R.layout.activity_pre_login);
      sKeys.put("layout/activity_splash_v2_0", com.zenmetec.emenu.R.layout.activity_splash_v2);
      sKeys.put("layout/activity_webview_0", com.zenmetec.emenu.R.layout.activity_webview);
      sKeys.put("layout/dialog_bluetooth_discover_0", com.zenmetec.emenu.R.layout.dialog_bluetooth_discover);
      sKeys.put("layout/dialog_epson_discovery_0", com.zenmetec.emenu.R.layout.dialog_epson_discovery);
      sKeys.put("layout/dialog_error_0", com.zenmetec.emenu.R.layout.dialog_error);
      sKeys.put("layout/fragment_kiosk_payment_result_successful_0", com.zenmetec.emenu.R.layout.fragment_kiosk_payment_result_successful);
      sKeys.put("layout/item_breadcrumb_0", com.zenmetec.emenu.R.layout.item_breadcrumb);
      sKeys.put("layout/item_list_printer_0", com.zenmetec.emenu.R.layout.item_list_printer);
      sKeys.put("layout/state_kiosk_info_0", com.zenmetec.emenu.R.layout.state_kiosk_info);
      sKeys.put("layout/state_kiosk_order_info_0", com.zenmetec.emenu.R.layout.state_kiosk_order_info);
      sKeys.put("layout/view_app_update_dialog_0", com.zenmetec.emenu.R.layout.view_app_update_dialog);
      sKeys.put("layout/view_error_dialog_v2_0", com.zenmetec.emenu.R.layout.view_error_dialog_v2);
    }
  }

  private static class InnerBrLookup {
    /**
     * This sparse array holds a single entry, mapping id 0 to "_all". It is read only by
     * convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
