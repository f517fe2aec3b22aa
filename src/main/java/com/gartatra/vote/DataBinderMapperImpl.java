/*
 * Maps layout resource ids to the binding classes that wrap views inflated from those layouts, so
 * a binding can be created for a view that is handed over. A static table turns each of 54
 * R.layout ids into a local number from 1 to 54. getDataBinder looks up that number, checks that
 * the root view's tag names the same layout, and builds the matching binding around the view.
 * getLayoutId and convertBrIdToString answer reverse lookups by reading the maps in
 * BindingLayoutIds and BindingVariableNames. collectDependencies returns the mappers of the
 * libraries and modules this one builds on, so a caller can consult them as well.
 */
package com.gartatra.vote;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartatra.vote.databinding.ActivityLunarDetailBindingImpl;
import com.gartatra.vote.databinding.ActivityMainBindingImpl;
import com.gartatra.vote.databinding.DialogCalendarBindingImpl;
import com.gartatra.vote.databinding.DialogContactInfoBindingImpl;
import com.gartatra.vote.databinding.DialogDeleteTipBindingImpl;
import com.gartatra.vote.databinding.DialogListLayoutBindingImpl;
import com.gartatra.vote.databinding.DialogPermissionLayoutBindingImpl;
import com.gartatra.vote.databinding.DialogRefundTicketBindingImpl;
import com.gartatra.vote.databinding.DialogRefundTipBindingImpl;
import com.gartatra.vote.databinding.DialogRepeatLayoutBindingImpl;
import com.gartatra.vote.databinding.DialogSelectRemindDayBindingImpl;
import com.gartatra.vote.databinding.DialogSelectTimeSolorBindingImpl;
import com.gartatra.vote.databinding.DialogServiceBindingImpl;
import com.gartatra.vote.databinding.DialogShowRemindScheduleBindingImpl;
import com.gartatra.vote.databinding.FragmentAddPassengerBindingImpl;
import com.gartatra.vote.databinding.FragmentBusBindingImpl;
import com.gartatra.vote.databinding.FragmentBusLineListBindingImpl;
import com.gartatra.vote.databinding.FragmentCalendarBindingImpl;
import com.gartatra.vote.databinding.FragmentCityManageBindingImpl;
import com.gartatra.vote.databinding.FragmentDetailOrderBindingImpl;
import com.gartatra.vote.databinding.FragmentHomeBindingImpl;
import com.gartatra.vote.databinding.FragmentLineDetailBindingImpl;
import com.gartatra.vote.databinding.FragmentMineBindingImpl;
import com.gartatra.vote.databinding.FragmentNewsBindingImpl;
import com.gartatra.vote.databinding.FragmentOrderListBindingImpl;
import com.gartatra.vote.databinding.FragmentScheduleAddBindingImpl;
import com.gartatra.vote.databinding.FragmentSelectCityBindingImpl;
import com.gartatra.vote.databinding.FragmentSelectPassengerBindingImpl;
import com.gartatra.vote.databinding.FragmentTrainBindingImpl;
import com.gartatra.vote.databinding.FragmentTrainDetailBindingImpl;
import com.gartatra.vote.databinding.FragmentWeatherBindingImpl;
import com.gartatra.vote.databinding.FragmentWnlBindingImpl;
import com.gartatra.vote.databinding.IncludeLunarDetailBindingImpl;
import com.gartatra.vote.databinding.ItemAddPassengerBindingImpl;
import com.gartatra.vote.databinding.ItemBusLineBindingImpl;
import com.gartatra.vote.databinding.ItemBusRealTimeBindingImpl;
import com.gartatra.vote.databinding.ItemCityBindingImpl;
import com.gartatra.vote.databinding.ItemDayWeatherBindingImpl;
import com.gartatra.vote.databinding.ItemDialogBindingImpl;
import com.gartatra.vote.databinding.ItemHistoryBindingImpl;
import com.gartatra.vote.databinding.ItemHotCityBindingImpl;
import com.gartatra.vote.databinding.ItemImgBindingImpl;
import com.gartatra.vote.databinding.ItemLineDetailBindingImpl;
import com.gartatra.vote.databinding.ItemNews2BindingImpl;
import com.gartatra.vote.databinding.ItemNewsBindingImpl;
import com.gartatra.vote.databinding.ItemOrderBindingImpl;
import com.gartatra.vote.databinding.ItemRepeatBindingImpl;
import com.gartatra.vote.databinding.ItemScheduleBindingImpl;
import com.gartatra.vote.databinding.ItemSeatBindingImpl;
import com.gartatra.vote.databinding.ItemSelectPassengerBindingImpl;
import com.gartatra.vote.databinding.ItemTicketBindingImpl;
import com.gartatra.vote.databinding.ItemTicketPassengerBindingImpl;
import com.gartatra.vote.databinding.ItemTrainBindingImpl;
import com.gartatra.vote.databinding.ItemWeatherCityBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.di.BindingLayoutIds;
import app.di.BindingVariableNames;

/**
 * Declares no instance fields, and every method is final and reads only static tables, so any
 * number of instances behave alike and no call changes what a later call returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local case numbers 1 to 54 used by the switch in
   * getDataBinder. SparseIntArray.get returns 0 for a missing key, so 0 is never used as a local
   * number and callers test for greater than 0. The argument 54 is only an initial capacity, and
   * the array grows if more entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // The static block runs once, when the class is initialised, before any method can read the
    // table. Each number must be unique and must match a case label below. Adding a layout means
    // an import, a put with 55, and a case 55 that checks its tag and builds its binding. Reusing
    // a number would send two layouts into one case, and each case accepts only one tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lunar_detail, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_info, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_tip, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_layout, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_layout, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_ticket, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_tip, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_repeat_layout, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_remind_day, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_time_solor, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_remind_schedule, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_passenger, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bus, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bus_line_list, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_manage, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_order, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line_detail, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_add, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_city, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_passenger, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_detail, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wnl, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lunar_detail, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_passenger, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_line, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_real_time, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_weather, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_city, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_detail, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news2, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repeat, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seat, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_passenger, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_passenger, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train, 53);
    // Entries follow alphabetical order of layout name, and the numbers rise with them. Inserting
    // a layout mid-list therefore shifts every later number in both the table and the switch,
    // while appending at 55 changes nothing else.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_city, 54);
  }

  /**
   * Builds the binding for one root view inflated from layoutId. The component argument is never
   * inspected here and is only passed on, together with the view, to the binding's constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home gives 21. An id missing from the table gives 0, so the block
    // below is skipped and the method returns null rather than throwing, whether or not the view
    // has a tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts found in the table, so a view of an unknown layout passes
      // through without any tag requirement.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch. Inside each case, the only failure left is a tag
      // that names a different layout or variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local number with exactly one expected tag of the form layout/<name>_0
      // and one binding class. The tag test catches a view whose root does not come from the
      // layout id passed in, because a binding built on the wrong view tree would not match its
      // children.
      switch(localizedLayoutId) {
        // There is no default branch, so a number in the table with no matching case would fall
        // out of the switch and reach the null return. The table and the cases must be edited
        // together.
        case  1: {
          // The literal is the receiver of equals, so a tag that is not a String fails the test
          // and reaches the throw below, instead of causing a ClassCastException or a
          // NullPointerException.
          if ("layout/activity_lunar_detail_0".equals(tag)) {
            return new ActivityLunarDetailBindingImpl(component, view);
          }
          // Reaching here means the layout id was recognised but the tag was not, for example
          // layout/activity_lunar_detail_1 or the tag of another layout. The message includes the
          // received tag to show which view was passed.
          throw new IllegalArgumentException("The tag for activity_lunar_detail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_calendar_0".equals(tag)) {
            return new DialogCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_contact_info_0".equals(tag)) {
            return new DialogContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_info is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_delete_tip_0".equals(tag)) {
            return new DialogDeleteTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_tip is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_permission_layout_0".equals(tag)) {
            return new DialogPermissionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_layout is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_refund_ticket_0".equals(tag)) {
            return new DialogRefundTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refund_ticket is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_refund_tip_0".equals(tag)) {
            return new DialogRefundTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refund_tip is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_repeat_layout_0".equals(tag)) {
            return new DialogRepeatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_repeat_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_select_remind_day_0".equals(tag)) {
            return new DialogSelectRemindDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_remind_day is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_select_time_solor_0".equals(tag)) {
            return new DialogSelectTimeSolorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_time_solor is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_service_0".equals(tag)) {
            return new DialogServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_show_remind_schedule_0".equals(tag)) {
            return new DialogShowRemindScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_remind_schedule is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_add_passenger_0".equals(tag)) {
            return new FragmentAddPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_passenger is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_bus_0".equals(tag)) {
            return new FragmentBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_bus_line_list_0".equals(tag)) {
            return new FragmentBusLineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_line_list is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_city_manage_0".equals(tag)) {
            return new FragmentCityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_manage is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_detail_order_0".equals(tag)) {
            return new FragmentDetailOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_order is invalid. Received: " + tag);
        }
        case  21: {
          // Worked trace: a call with R.layout.fragment_home and a view tagged
          // layout/fragment_home_0 reaches this case as 21 and returns a new
          // FragmentHomeBindingImpl built on that component and view. The same call with a view
          // tagged layout/fragment_mine_0 throws IllegalArgumentException two lines down.
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_line_detail_0".equals(tag)) {
            return new FragmentLineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line_detail is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_schedule_add_0".equals(tag)) {
            return new FragmentScheduleAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_add is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_select_city_0".equals(tag)) {
            return new FragmentSelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_city is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_select_passenger_0".equals(tag)) {
            return new FragmentSelectPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_passenger is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_train_0".equals(tag)) {
            return new FragmentTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_train_detail_0".equals(tag)) {
            return new FragmentTrainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_detail is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_wnl_0".equals(tag)) {
            return new FragmentWnlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wnl is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/include_lunar_detail_0".equals(tag)) {
            return new IncludeLunarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lunar_detail is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_add_passenger_0".equals(tag)) {
            return new ItemAddPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_passenger is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_bus_line_0".equals(tag)) {
            return new ItemBusLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_line is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_bus_real_time_0".equals(tag)) {
            return new ItemBusRealTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_real_time is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_day_weather_0".equals(tag)) {
            return new ItemDayWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_weather is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_hot_city_0".equals(tag)) {
            return new ItemHotCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_city is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_line_detail_0".equals(tag)) {
            return new ItemLineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_detail is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  45: {
          // item_news2 has its own number 45 and its own tag, separate from item_news at 44, so
          // the two layouts never share a binding class even though their names differ only by a
          // digit.
          if ("layout/item_news2_0".equals(tag)) {
            return new ItemNews2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news2 is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/item_repeat_0".equals(tag)) {
            return new ItemRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repeat is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/item_schedule_0".equals(tag)) {
            return new ItemScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/item_seat_0".equals(tag)) {
            return new ItemSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/item_select_passenger_0".equals(tag)) {
            return new ItemSelectPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_passenger is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/item_ticket_0".equals(tag)) {
            return new ItemTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/item_ticket_passenger_0".equals(tag)) {
            return new ItemTicketPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_passenger is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/item_train_0".equals(tag)) {
            return new ItemTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train is invalid. Received: " + tag);
        }
        // This is the highest local number and must equal the largest value put into the table. A
        // table entry above 54 with no case would silently yield null rather than an exception.
        case  54: {
          if ("layout/item_weather_city_0".equals(tag)) {
            return new ItemWeatherCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_city is invalid. Received: " + tag);
        }
      }
    }
    // With the table and cases as they stand, this line is reached only for a layout id missing
    // from the table, because every case either returns or throws.
    return null;
  }

  /**
   * Variant taking an array of root views, with the tag expected on views[0]. It shares the lookup
   * table with the single-view method but has no cases of its own.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the table is consulted, so the index 0 used below
    // is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. An unknown id returns 0 and skips the tag check, so
    // it never throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the presence of a tag is tested here. Its value is never compared with any layout
      // name, so any non-null tag passes.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built on this path. Every call that does not throw returns null, for known and
    // unknown layout ids alike.
    return null;
  }

  /**
   * Turns a tag string into a layout id through the shared map BindingLayoutIds.layoutIds. A
   * result of 0 means no match, the same sentinel that the local table uses for a missing key.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching the map. This is the same result as an unknown
    // tag, so a caller needs only one not-found check.
    if (tag == null) {
      return 0;
    }
    // The lookup yields an Integer. A null result is turned into 0 instead of being unboxed, which
    // would throw a NullPointerException. For example, a tag absent from the map gives null and
    // then 0.
    Integer tmpVal = BindingLayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name by reading BindingVariableNames.names directly.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Unlike getLayoutId, this method has no null or range handling, so what an unknown id returns
    // depends entirely on the names structure.
    return BindingVariableNames.names.get(localId);
  }

  /**
   * Builds a new list of new mapper instances on every call, so a caller that changes the returned
   * list does not affect what later calls return.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six adds below, and the list still grows if more are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base-adapters mapper from the AndroidX data-binding library comes first. The five that
    // follow are the mappers of the other modules this one depends on, each its own
    // DataBinderMapperImpl class in its own package, and all are added in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvevia.base.DataBinderMapperImpl());
    result.add(new com.garvevia.commonbase.DataBinderMapperImpl());
    result.add(new com.garvevia.login.qq.DataBinderMapperImpl());
    result.add(new com.garvevia.login.wechat.DataBinderMapperImpl());
    // The last of the six entries. A module added to or removed from the build needs a matching
    // add or removal here, and the capacity above changes with it.
    result.add(new com.garvevia.pay.alipay.DataBinderMapperImpl());
    return result;
  }
}
