/*
 * Lists every message dialog kind with its default string resources. Each constant passes four ids
 * to the single constructor in this order: title, text, button one, button two. The constructor
 * sets the third button to R.string.empty and dismissable to false for every type. Several types
 * share all four strings, so code telling them apart must compare the constant, not its resources.
 */
package app.dialog;

import com.elnono.tenants.itsu.R;

/**
 * The kinds of {@link MessageDialogFragment}. Each gives the dialog's default title, text and
 * button labels; a title or text passed to the dialog replaces the type's, and R.string.empty for a
 * button means the type has no such button. Button one is the main action, button two the
 * secondary one. {@code dismissable} is what the dialog's isWrapHeight reports.
 */
public enum DialogType {
    /**
     * DEFAULT and GENERIC keep separate title and text resources, but both show only an OK button.
     */
    DEFAULT(R.string.dialog_default_title, R.string.dialog_default_text, R.string.button_ok, R.string.empty),
    GENERIC(R.string.dialog_generic_title, R.string.dialog_generic_text, R.string.button_ok, R.string.empty),
    /**
     * Title and text both default to empty, so the dialog's content is only what the caller
     * passes.
     */
    MESSAGE(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty),
    /**
     * INFO and SUCCESS supply only a title; without a passed text the body stays R.string.empty.
     */
    INFO(R.string.dialog_info_title, R.string.empty, R.string.button_ok, R.string.empty),
    SUCCESS(R.string.dialog_success_title, R.string.empty, R.string.button_ok, R.string.empty),
    ERROR(R.string.dialog_error_title, R.string.dialog_unknown_error_text, R.string.button_ok, R.string.empty),
    GENERIC_ERROR(R.string.dialog_error_title, R.string.dialog_unknown_error_text, R.string.button_ok, R.string.empty),
    MESSAGE_ERROR(R.string.dialog_error_title, R.string.empty, R.string.button_ok, R.string.empty),
    NO_NETWORK(R.string.dialog_no_network_title, R.string.dialog_no_network_text, R.string.button_ok, R.string.empty),
    NO_SERVER_CONNECTION(R.string.dialog_no_server_connection_title, R.string.dialog_no_server_connection_text, R.string.button_ok, R.string.empty),
    /**
     * RETRY_ACTION offers retry plus cancel; RETRY_INFO below offers retry alone, with the same
     * title and text as ERROR and GENERIC_ERROR.
     */
    RETRY_ACTION(R.string.dialog_error_title, R.string.dialog_unknown_error_text, R.string.button_retry, R.string.button_cancel),
    RETRY_INFO(R.string.dialog_error_title, R.string.dialog_unknown_error_text, R.string.button_retry, R.string.empty),
    SIGN_IN_REQUIRED(R.string.dialog_sign_in_required_title, R.string.dialog_sign_in_required_text, R.string.button_sign_in, R.string.button_cancel),
    /**
     * ADD_PAYMENT_CARD and ADD_CARD differ only in button two: not now here, cancel on the next
     * line.
     */
    ADD_PAYMENT_CARD(R.string.dialog_add_payment_card_title, R.string.dialog_add_payment_card_text, R.string.button_add_card, R.string.button_not_now),
    ADD_CARD(R.string.dialog_add_payment_card_title, R.string.dialog_add_payment_card_text, R.string.button_add_card, R.string.button_cancel),
    PAYMENT_METHOD_ACTION(R.string.dialog_payment_method_title, R.string.dialog_payment_method_action_text, R.string.button_ok, R.string.button_cancel),
    /**
     * Button two is labelled remove rather than cancel.
     */
    PAYMENT_METHOD_INFO(R.string.dialog_payment_method_title, R.string.dialog_payment_method_info_text, R.string.button_ok, R.string.button_remove),
    /**
     * The usual order is reversed: cancel is button one and top up is button two, so the
     * main-action slot carries the cancel label.
     */
    TOP_UP_NOW(R.string.dialog_top_up_now_title, R.string.empty, R.string.button_cancel, R.string.button_top_up),
    REMAINING_BALANCE(R.string.dialog_remaining_balance_title, R.string.empty, R.string.button_ok, R.string.empty),
    OVERPAYMENT(R.string.dialog_overpayment_title, R.string.dialog_overpayment_text, R.string.button_ok, R.string.button_cancel),
    BILL_NOTICE(R.string.dialog_bill_notice_title, R.string.dialog_bill_notice_text, R.string.button_ok, R.string.empty),
    USER_HAS_TAB(R.string.dialog_user_has_tab_title, R.string.dialog_user_has_tab_text, R.string.button_view_tab, R.string.empty),
    LOCATION_ACCESS(R.string.dialog_location_access_title, R.string.dialog_location_access_text, R.string.button_allow, R.string.button_not_now),
    CONFIRMATION(R.string.dialog_confirmation_title, R.string.empty, R.string.button_confirm, R.string.button_cancel),
    /**
     * As in TOP_UP_NOW, cancel is button one and clear is button two.
     */
    CLEAR_BASKET(R.string.dialog_clear_basket_title, R.string.dialog_clear_basket_text, R.string.button_cancel, R.string.button_clear),
    BASKET_NOTICE(R.string.dialog_basket_notice_title, R.string.dialog_basket_notice_text, R.string.button_ok, R.string.empty),
    PREORDER_NOTICE(R.string.dialog_preorder_notice_title, R.string.dialog_preorder_notice_text, R.string.button_ok, R.string.empty),
    ORDER_CREATED(R.string.dialog_order_created_title, R.string.dialog_order_created_text, R.string.button_ok, R.string.empty),
    ORDER_TYPE_NOTICE(R.string.dialog_order_type_notice_title, R.string.dialog_order_type_notice_text, R.string.button_ok, R.string.empty),
    ORDER_TYPE_WARNING(R.string.dialog_order_type_warning_title, R.string.dialog_order_type_warning_text, R.string.button_ok, R.string.empty),
    SCAN_ORDER_INFO(R.string.dialog_scan_order_info_title, R.string.dialog_scan_order_info_text, R.string.button_ok, R.string.empty),
    TABLE_ORDER_INFO(R.string.dialog_table_order_info_title, R.string.dialog_table_order_info_text, R.string.button_ok, R.string.empty),
    VOUCHER_REDEEMED(R.string.dialog_voucher_redeemed_title, R.string.dialog_voucher_redeemed_text, R.string.button_ok, R.string.empty),
    CREDENTIAL_ADDED(R.string.dialog_credential_added_title, R.string.dialog_credential_added_text, R.string.button_ok, R.string.empty),
    PENDING_CREDENTIAL(R.string.dialog_pending_credential_title, R.string.dialog_pending_credential_text, R.string.button_ok, R.string.empty),
    FORGOT_PASSWORD_INFO(R.string.dialog_forgot_password_title, R.string.dialog_forgot_password_text, R.string.button_ok, R.string.empty),
    /**
     * DELETE_ACCOUNT has only an OK button, unlike ACCOUNT_CONFIRMATION's confirm and cancel pair.
     */
    DELETE_ACCOUNT(R.string.dialog_delete_account_title, R.string.dialog_delete_account_text, R.string.button_ok, R.string.empty),
    ACCOUNT_DELETED(R.string.dialog_account_deleted_title, R.string.dialog_account_deleted_text, R.string.button_continue, R.string.empty),
    ACCOUNT_CONFIRMATION(R.string.dialog_account_confirmation_title, R.string.dialog_account_confirmation_text, R.string.button_confirm, R.string.button_cancel),
    ACCOUNT_NOTICE(R.string.dialog_account_notice_title, R.string.dialog_account_notice_text, R.string.button_ok, R.string.empty),
    /**
     * Uses the log-out title, text and button, with cancel as button two.
     */
    ACCOUNT_OPTION_CONFIRMATION(R.string.dialog_log_out_title, R.string.dialog_log_out_text, R.string.button_log_out, R.string.button_cancel),
    MAIN_NOTICE(R.string.dialog_main_notice_title, R.string.dialog_main_notice_text, R.string.button_ok, R.string.empty),
    /**
     * The three ANCHOR types use the subscription strings: a notice, a cancel prompt and a paused
     * prompt.
     */
    ANCHOR_NOTICE(R.string.dialog_subscription_notice_title, R.string.dialog_subscription_notice_text, R.string.button_ok, R.string.empty),
    /**
     * Button one is labelled cancel subscription and button two keep subscription.
     */
    ANCHOR_PRICE(R.string.dialog_subscription_cancel_title, R.string.dialog_subscription_cancel_text, R.string.button_cancel_subscription, R.string.button_keep_subscription),
    /**
     * Button one resumes the subscription; button two defers with not now.
     */
    ANCHOR_CONFIRM(R.string.dialog_subscription_paused_title, R.string.dialog_subscription_paused_text, R.string.button_resume_subscription, R.string.button_not_now);

    /**
     * R.string.empty as a title or text means the type brings none of its own.
     */
    public final int titleRes;
    public final int textRes;
    public final int buttonOneTextRes;
    public final int buttonTwoTextRes;
    /**
     * Always R.string.empty, because no constant can set it through the constructor.
     */
    public final int buttonThreeTextRes;
    /**
     * Always false, for the same reason.
     */
    public final boolean dismissable;

    /**
     * A type with a third button or a dismissable value needs a wider constructor, since these
     * four arguments are all a constant can pass.
     */
    DialogType(int titleRes, int textRes, int buttonOneTextRes, int buttonTwoTextRes) {
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.buttonOneTextRes = buttonOneTextRes;
        this.buttonTwoTextRes = buttonTwoTextRes;
        this.buttonThreeTextRes = R.string.empty;
        this.dismissable = false;
    }
}
