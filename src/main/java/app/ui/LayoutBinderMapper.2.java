/*
 * Builds a table from Android layout resource ids to small positive integers, filled once when the
 * class is first initialized. The JVM runs the static block before any code can read layoutIdMap,
 * so every reader sees the table already filled. Callers look a layout up with SparseIntArray.get,
 * which returns the stored number, or 0 for a layout never put. Since every number stored is 1 or
 * more, a 0 result can only mean the layout is absent.
 */
package app.ui;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Subclass of the data binding library's DataBinderMapper. The table is a static member, so one
 * copy is shared by every instance and by any code that reads LayoutBinderMapper.layoutIdMap
 * directly, with no instance needed.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are the numbers assigned in the static block.
     * SparseIntArray keeps its keys in a sorted int array and finds them by binary search, without
     * the boxing a HashMap of Integer to Integer would need. The 267 passed in is only the
     * starting capacity: it sizes the backing arrays up front so the puts below need not grow
     * them, but it neither limits nor fixes how many entries the table holds. Final fixes only the
     * reference; the array itself can still be changed through put, delete or clear.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(267);

    static {
        // Each put stores one key-value pair, and if the key is already present it replaces that
        // key's value rather than adding a second entry. For example, once this line has run,
        // layoutIdMap.get(R.layout.activity_access_func_set_main) returns 1. Keys arrive in
        // whatever numeric order the generated resource ids happen to have. So each put
        // binary-searches for its slot and may shift later entries one place right, costing time
        // linear in the table size at worst.
        layoutIdMap.put(R.layout.activity_access_func_set_main, 1);
        layoutIdMap.put(R.layout.activity_access_func_set_main_test, 2);
        layoutIdMap.put(R.layout.activity_assemble_pick_back_agreement, 3);
        layoutIdMap.put(R.layout.activity_assemble_pick_front_agreement, 4);
        layoutIdMap.put(R.layout.activity_assemble_pick_middle_agreement, 5);
        layoutIdMap.put(R.layout.activity_assemble_pick_week_seed, 6);
        layoutIdMap.put(R.layout.activity_assemble_pick_yellow_seed, 7);
        layoutIdMap.put(R.layout.activity_background_out, 8);
        layoutIdMap.put(R.layout.activity_badge, 9);
        layoutIdMap.put(R.layout.activity_bar_code, 10);
        layoutIdMap.put(R.layout.activity_basic_input_output_setting, 11);
        layoutIdMap.put(R.layout.activity_cart_move_track, 12);
        layoutIdMap.put(R.layout.activity_cart_sorging, 13);
        layoutIdMap.put(R.layout.activity_cart_sorting_code_edit, 14);
        layoutIdMap.put(R.layout.activity_cart_sorting_flow, 15);
        layoutIdMap.put(R.layout.activity_cart_sorting_flow_setting, 16);
        layoutIdMap.put(R.layout.activity_choice_warehouse, 17);
        layoutIdMap.put(R.layout.activity_choice_warehouse2, 18);
        layoutIdMap.put(R.layout.activity_desplosition, 19);
        layoutIdMap.put(R.layout.activity_error_container_recycle, 20);
        layoutIdMap.put(R.layout.activity_exception_edit, 21);
        layoutIdMap.put(R.layout.activity_exception_orders, 22);
        layoutIdMap.put(R.layout.activity_exception_search, 23);
        layoutIdMap.put(R.layout.activity_fragment_f_merge_comb_new, 24);
        layoutIdMap.put(R.layout.activity_fragment_f_merge_comb_old, 25);
        layoutIdMap.put(R.layout.activity_fragment_labor_outer_three, 26);
        layoutIdMap.put(R.layout.activity_function_implementation, 27);
        layoutIdMap.put(R.layout.activity_function_setting, 28);
        layoutIdMap.put(R.layout.activity_goods_area, 29);
        layoutIdMap.put(R.layout.activity_home_new, 30);
        layoutIdMap.put(R.layout.activity_home_two_two, 31);
        layoutIdMap.put(R.layout.activity_home_two_two_v2, 32);
        layoutIdMap.put(R.layout.activity_home_two_two_v3, 33);
        layoutIdMap.put(R.layout.activity_image_browser, 34);
        layoutIdMap.put(R.layout.activity_inner_bound_inspection, 35);
        layoutIdMap.put(R.layout.activity_inner_bound_inspection_multiple, 36);
        layoutIdMap.put(R.layout.activity_inner_bound_inspection_nearly, 37);
        layoutIdMap.put(R.layout.activity_inner_bound_inspection_set, 38);
        layoutIdMap.put(R.layout.activity_inner_bound_inspection_set_new, 39);
        layoutIdMap.put(R.layout.activity_inner_eft_code, 40);
        layoutIdMap.put(R.layout.activity_inner_inventory, 41);
        layoutIdMap.put(R.layout.activity_inner_knot_uv, 42);
        layoutIdMap.put(R.layout.activity_inner_order_scanning, 43);
        layoutIdMap.put(R.layout.activity_inner_order_scanning_cart_move, 44);
        layoutIdMap.put(R.layout.activity_inner_order_scanning_lable_picking, 45);
        layoutIdMap.put(R.layout.activity_inner_order_scanning_lable_picking_sorting, 46);
        layoutIdMap.put(R.layout.activity_inner_order_scanning_lable_picking_sorting_number_edit, 47);
        layoutIdMap.put(R.layout.activity_inner_power_on_test, 48);
        layoutIdMap.put(R.layout.activity_inner_package_equipment, 49);
        layoutIdMap.put(R.layout.activity_inner_three, 50);
        layoutIdMap.put(R.layout.activity_inner_uv_orders, 51);
        layoutIdMap.put(R.layout.activity_inner_wave_setting, 52);
        layoutIdMap.put(R.layout.activity_labor_outer, 53);
        layoutIdMap.put(R.layout.activity_loading, 54);
        layoutIdMap.put(R.layout.activity_loading_bottom_select_print_edi, 55);
        layoutIdMap.put(R.layout.activity_loading_choose_printer_edi, 56);
        layoutIdMap.put(R.layout.activity_loading_edi, 57);
        layoutIdMap.put(R.layout.activity_logo_button_color, 58);
        layoutIdMap.put(R.layout.activity_logo_button_color_old, 59);
        layoutIdMap.put(R.layout.activity_logo_color, 60);
        // A worked lookup: get(R.layout.activity_login) finds this key and yields 61. get on an id
        // that was never put yields 0, and get(id, -1) yields -1 for the same missing id. Either
        // default lets a caller tell an absent layout from a listed one.
        layoutIdMap.put(R.layout.activity_login, 61);
        layoutIdMap.put(R.layout.activity_make_up_move_in, 62);
        layoutIdMap.put(R.layout.activity_make_up_return_from, 63);
        layoutIdMap.put(R.layout.activity_make_up_selected_shift, 64);
        layoutIdMap.put(R.layout.activity_make_up_supplement, 65);
        layoutIdMap.put(R.layout.activity_manual_verification, 66);
        layoutIdMap.put(R.layout.activity_merge_recheck_pallet, 67);
        layoutIdMap.put(R.layout.activity_merge_vshelf, 68);
        layoutIdMap.put(R.layout.activity_next, 69);
        layoutIdMap.put(R.layout.activity_order_label, 70);
        layoutIdMap.put(R.layout.activity_order_label_new, 71);
        layoutIdMap.put(R.layout.activity_order_type_picking_statistics, 72);
        layoutIdMap.put(R.layout.activity_out_cart_sorting_code, 73);
        layoutIdMap.put(R.layout.activity_out_cart_sorting_flow_setting, 74);
        layoutIdMap.put(R.layout.activity_out_cart_sorting_new, 75);
        layoutIdMap.put(R.layout.activity_out_cart_sorting_new_computer, 76);
        layoutIdMap.put(R.layout.activity_out_cart_sorting_new_computer_layout, 77);
        layoutIdMap.put(R.layout.activity_out_modif_skus, 78);
        layoutIdMap.put(R.layout.activity_out_stack_sorting, 79);
        layoutIdMap.put(R.layout.activity_home_two_two_v2, 80);
        layoutIdMap.put(R.layout.activity_person_info, 81);
        layoutIdMap.put(R.layout.activity_personal_set, 82);
        layoutIdMap.put(R.layout.activity_picking_replen_replenishment, 83);
        layoutIdMap.put(R.layout.activity_picking_replen_replenishment_current, 84);
        layoutIdMap.put(R.layout.activity_picking_replen_replenishment_offline_cart, 85);
        layoutIdMap.put(R.layout.activity_picking_replen_replenishment_offline_cart_current, 86);
        layoutIdMap.put(R.layout.activity_picking_replen_replenishment_offline_code_edit, 87);
        layoutIdMap.put(R.layout.activity_picking_replen_replenishment_offline_code_edit_current, 88);
        layoutIdMap.put(R.layout.activity_print_erlang, 89);
        layoutIdMap.put(R.layout.activity_print_erlang_two, 90);
        layoutIdMap.put(R.layout.activity_process_margin_compensation, 91);
        layoutIdMap.put(R.layout.activity_process_result_report, 92);
        layoutIdMap.put(R.layout.activity_purchase_storage, 93);
        layoutIdMap.put(R.layout.activity_qc_analysis_sight_two, 94);
        layoutIdMap.put(R.layout.activity_quality_check_main, 95);
        layoutIdMap.put(R.layout.activity_receipt, 96);
        layoutIdMap.put(R.layout.activity_reservation_pack, 97);
        layoutIdMap.put(R.layout.activity_scan_order_seed, 98);
        layoutIdMap.put(R.layout.activity_scan_order_seed1, 99);
        layoutIdMap.put(R.layout.activity_sell_endorse_new, 100);
        layoutIdMap.put(R.layout.activity_select_printer, 101);
        layoutIdMap.put(R.layout.activity_setting, 102);
        layoutIdMap.put(R.layout.activity_setting_cart_sorting_setting, 103);
        layoutIdMap.put(R.layout.activity_shelves_get_goods, 104);
        layoutIdMap.put(R.layout.activity_shelves_put_up, 105);
        layoutIdMap.put(R.layout.activity_siping_flow, 106);
        layoutIdMap.put(R.layout.activity_siping_flow_order_view, 107);
        layoutIdMap.put(R.layout.activity_siping_flow_order_view_no_orders, 108);
        layoutIdMap.put(R.layout.activity_skeleton_screen, 109);
        layoutIdMap.put(R.layout.activity_skus_adjust, 110);
        layoutIdMap.put(R.layout.activity_staging_area, 111);
        layoutIdMap.put(R.layout.activity_staging_area_multi_select, 112);
        layoutIdMap.put(R.layout.activity_staging_area_multi_select_refresh, 113);
        layoutIdMap.put(R.layout.activity_standby_code, 114);
        layoutIdMap.put(R.layout.activity_standby_code_menu, 115);
        layoutIdMap.put(R.layout.activity_success, 116);
        layoutIdMap.put(R.layout.activity_supply_main, 117);
        layoutIdMap.put(R.layout.activity_test_stress, 118);
        layoutIdMap.put(R.layout.activity_unselected, 119);
        layoutIdMap.put(R.layout.activity_up_store_information, 120);
        layoutIdMap.put(R.layout.activity_up_store_number, 121);
        layoutIdMap.put(R.layout.activity_up_store_number1, 122);
        layoutIdMap.put(R.layout.activity_up_store_number2, 123);
        layoutIdMap.put(R.layout.activity_up_vs_check, 124);
        layoutIdMap.put(R.layout.activity_update_skus, 125);
        layoutIdMap.put(R.layout.activity_v_shelf_switch_refresh, 126);
        layoutIdMap.put(R.layout.activity_v_shelf_text, 127);
        layoutIdMap.put(R.layout.activity_v_shelf_text_single_or_multi_sku, 128);
        layoutIdMap.put(R.layout.activity_home_two_two_v3, 129);
        layoutIdMap.put(R.layout.activity_vshelf_switch, 130);
        layoutIdMap.put(R.layout.activity_wave, 131);
        layoutIdMap.put(R.layout.activity_wave_aggregation_menu, 132);
        layoutIdMap.put(R.layout.activity_wave_scan_tc, 133);
        // Numbering runs on without restarting across the other kinds of layout. Content, dialog,
        // item and popup layouts continue from where the activity layouts stopped, so a value on
        // its own does not say which kind of layout it came from.
        layoutIdMap.put(R.layout.content_home, 134);
        layoutIdMap.put(R.layout.dialog_airplane_status, 135);
        layoutIdMap.put(R.layout.dialog_auxiliary_output_edi, 136);
        layoutIdMap.put(R.layout.dialog_call_the_sorting_machine_edi, 137);
        layoutIdMap.put(R.layout.dialog_cart_back_order_list, 138);
        layoutIdMap.put(R.layout.dialog_cart_new, 139);
        layoutIdMap.put(R.layout.dialog_cart_over, 140);
        layoutIdMap.put(R.layout.dialog_code_scanning_upstore, 141);
        layoutIdMap.put(R.layout.dialog_confirm_collection, 142);
        layoutIdMap.put(R.layout.dialog_confirm_loading, 143);
        layoutIdMap.put(R.layout.dialog_confirm_password, 144);
        layoutIdMap.put(R.layout.dialog_containerization_choose_printer_edi, 145);
        layoutIdMap.put(R.layout.dialog_containerization_containerization_printing_edi, 146);
        layoutIdMap.put(R.layout.dialog_containerization_print_cart_list_edi, 147);
        layoutIdMap.put(R.layout.dialog_custom_out_cart_two, 148);
        layoutIdMap.put(R.layout.dialog_details, 149);
        layoutIdMap.put(R.layout.dialog_error_card, 150);
        layoutIdMap.put(R.layout.dialog_f_supply, 151);
        layoutIdMap.put(R.layout.dialog_four_functions, 152);
        layoutIdMap.put(R.layout.dialog_fragment_f_merge_supply, 153);
        layoutIdMap.put(R.layout.dialog_haiyi_record, 154);
        layoutIdMap.put(R.layout.dialog_input_password, 155);
        layoutIdMap.put(R.layout.dialog_lattice, 156);
        layoutIdMap.put(R.layout.dialog_lattice_new, 157);
        layoutIdMap.put(R.layout.dialog_loading, 158);
        layoutIdMap.put(R.layout.dialog_make_up_contact_old, 159);
        layoutIdMap.put(R.layout.dialog_make_up_contract, 160);
        layoutIdMap.put(R.layout.dialog_print_basket_out_edi, 161);
        layoutIdMap.put(R.layout.dialog_print_basket_out_scan_edi, 162);
        layoutIdMap.put(R.layout.dialog_print_containers, 163);
        layoutIdMap.put(R.layout.dialog_rejects_pendding_order, 164);
        layoutIdMap.put(R.layout.dialog_return_on, 165);
        layoutIdMap.put(R.layout.dialog_get_order_exception, 166);
        layoutIdMap.put(R.layout.dialog_replenishment_dialog, 167);
        layoutIdMap.put(R.layout.dialog_replenishment_dialog_current, 168);
        layoutIdMap.put(R.layout.dialog_selete_cabinet, 169);
        layoutIdMap.put(R.layout.dialog_seleted_cadinet_printer_model, 170);
        layoutIdMap.put(R.layout.dialog_seleted_exception_layout, 171);
        layoutIdMap.put(R.layout.dialog_seleted_recive_layout, 172);
        layoutIdMap.put(R.layout.dialog_seletet_make_up, 173);
        layoutIdMap.put(R.layout.dialog_set_package_edi, 174);
        layoutIdMap.put(R.layout.dialog_setting_box_electron_pyload, 175);
        layoutIdMap.put(R.layout.dialog_smi_plat, 176);
        layoutIdMap.put(R.layout.dialog_source, 177);
        layoutIdMap.put(R.layout.activity_picking_replen_replenishment, 178);
        layoutIdMap.put(R.layout.activity_wave_aggregation_menu, 179);
        layoutIdMap.put(R.layout.dialog_zt_merge_supply, 180);
        layoutIdMap.put(R.layout.dialog_zt_supply, 181);
        // The stored values are counters, not resource ids, so they only have meaning through this
        // table. Turning a value back into its layout needs a search of the values, such as
        // indexOfValue followed by keyAt. That search scans linearly and stops at the first match,
        // unlike the binary search used for keys.
        layoutIdMap.put(R.layout.item_access_function, 182);
        layoutIdMap.put(R.layout.item_assemble_seed_rv_layout, 183);
        layoutIdMap.put(R.layout.item_assemble_seed_rv_layout_two, 184);
        layoutIdMap.put(R.layout.item_assembled_rv, 185);
        layoutIdMap.put(R.layout.item_group_permission, 186);
        layoutIdMap.put(R.layout.item_last_step, 187);
        layoutIdMap.put(R.layout.item_list_header, 188);
        layoutIdMap.put(R.layout.item_loading_edi, 189);
        layoutIdMap.put(R.layout.item_log_code_color, 190);
        layoutIdMap.put(R.layout.item_make_up, 191);
        layoutIdMap.put(R.layout.item_order_detail, 192);
        layoutIdMap.put(R.layout.item_order_detail_modip, 193);
        layoutIdMap.put(R.layout.item_order_detail_no_num, 194);
        layoutIdMap.put(R.layout.item_order_detail_view, 195);
        layoutIdMap.put(R.layout.item_order_goods, 196);
        layoutIdMap.put(R.layout.item_order_out, 197);
        layoutIdMap.put(R.layout.item_order_out_new, 198);
        layoutIdMap.put(R.layout.item_order_type_picking, 199);
        layoutIdMap.put(R.layout.item_orders_output, 200);
        layoutIdMap.put(R.layout.item_staging_area_goods, 201);
        layoutIdMap.put(R.layout.item_staging_area_goods_nub_input, 202);
        layoutIdMap.put(R.layout.item_success_goods, 203);
        layoutIdMap.put(R.layout.item_table_ty, 204);
        layoutIdMap.put(R.layout.item_view_goods, 205);
        layoutIdMap.put(R.layout.item_view_pallet_code, 206);
        layoutIdMap.put(R.layout.item_wave_output, 207);
        layoutIdMap.put(R.layout.item_wave_output_type, 208);
        layoutIdMap.put(R.layout.no_orders_fragment, 209);
        layoutIdMap.put(R.layout.nodata, 210);
        layoutIdMap.put(R.layout.orderrecycledialog_view, 211);
        // Lookups by key stay logarithmic in the table size, so adding more layouts here slows get
        // only slightly. Each added put also adds its insertion cost to class initialization,
        // which happens on the first access to the class.
        layoutIdMap.put(R.layout.popup_check_pallet_code, 212);
        layoutIdMap.put(R.layout.popup_check_recycle_status, 213);
        layoutIdMap.put(R.layout.popup_check_skus, 214);
        layoutIdMap.put(R.layout.popup_check_truck_status, 215);
        layoutIdMap.put(R.layout.popup_cold, 216);
        layoutIdMap.put(R.layout.popup_date, 217);
        layoutIdMap.put(R.layout.popup_erlang, 218);
        layoutIdMap.put(R.layout.popup_erlang_old, 219);
        layoutIdMap.put(R.layout.popup_erlang_size, 220);
        layoutIdMap.put(R.layout.popup_goto_outer, 221);
        layoutIdMap.put(R.layout.popup_merge_times, 222);
        layoutIdMap.put(R.layout.popup_pallet_has_condition, 223);
        layoutIdMap.put(R.layout.popup_recycle_remind, 224);
        layoutIdMap.put(R.layout.popup_scan_efficiency, 225);
        layoutIdMap.put(R.layout.popup_scan_efficiency_wave, 226);
        layoutIdMap.put(R.layout.popup_toys, 227);
        layoutIdMap.put(R.layout.popup_toys_two, 228);
        layoutIdMap.put(R.layout.popup_wave_keyboard, 229);
        layoutIdMap.put(R.layout.popup_wave_new, 230);
        layoutIdMap.put(R.layout.popup_wave_new_two, 231);
        layoutIdMap.put(R.layout.seleted_stage_layout, 232);
        layoutIdMap.put(R.layout.seleted_stage_number_layout, 233);
        layoutIdMap.put(R.layout.supply_order_recycle_view_content, 234);
        layoutIdMap.put(R.layout.supply_order_recycle_view_item, 235);
        layoutIdMap.put(R.layout.vshelf_merge_fragment_layout, 236);
        layoutIdMap.put(R.layout.vshelf_merge_menu_fragment_layout, 237);
        layoutIdMap.put(R.layout.vshelf_merge_tip_layout, 238);
        layoutIdMap.put(R.layout.yzt_merge_fragment_layout, 239);
        layoutIdMap.put(R.layout.yzt_merge_fragment_menu_layout, 240);
        layoutIdMap.put(R.layout.yzt_merge_tip_layout, 241);
        layoutIdMap.put(R.layout.zt_merge_fragment_layout, 242);
        layoutIdMap.put(R.layout.zt_merge_fragment_menu_layout, 243);
        layoutIdMap.put(R.layout.zt_merge_tip_layout, 244);
        layoutIdMap.put(R.layout.ztto_merge_fragment_layout, 245);
        layoutIdMap.put(R.layout.ztto_merge_fragment_menu_layout, 246);
        layoutIdMap.put(R.layout.ztto_merge_tip_layout, 247);
        // From here on, entries are no longer grouped by name prefix. A layout's value is fixed
        // only by the put that names it. Appending a new layout with the next unused number leaves
        // every existing value unchanged. Inserting one earlier and renumbering would change what
        // get returns for every layout whose number moved.
        layoutIdMap.put(R.layout.activity_v_shelf_text_home, 248);
        layoutIdMap.put(R.layout.orderly_pdx_recycle_task_view_layout, 249);
        layoutIdMap.put(R.layout.recycle_task_view_qr_code_layout, 250);
        layoutIdMap.put(R.layout.dialog_print, 251);
        layoutIdMap.put(R.layout.dialog_print_basket_out, 252);
        layoutIdMap.put(R.layout.activity_background, 253);
        layoutIdMap.put(R.layout.activity_edi_setting, 254);
        layoutIdMap.put(R.layout.activity_service_add, 255);
        layoutIdMap.put(R.layout.activity_instruction, 256);
        layoutIdMap.put(R.layout.activity_main, 257);
        layoutIdMap.put(R.layout.activity_sweep_code_push, 258);
        layoutIdMap.put(R.layout.content_main, 259);
        layoutIdMap.put(R.layout.nav_header_main, 260);
        layoutIdMap.put(R.layout.pop_choose_app, 261);
        layoutIdMap.put(R.layout.pop_choose_main, 262);
        layoutIdMap.put(R.layout.pop_select_function_sortcode, 263);
        layoutIdMap.put(R.layout.activity_background_trajectory, 264);
        layoutIdMap.put(R.layout.activity_sort_coding_service, 265);
        layoutIdMap.put(R.layout.activity_loading_from_order, 266);
        // The highest number assigned equals the constructor's capacity, but the capacity, not
        // this number, is what sizes the arrays. If the keys ever outnumber the capacity, put
        // grows the backing arrays by copying them rather than failing.
        layoutIdMap.put(R.layout.activity_goods_area_screen, 267);
    }
}
