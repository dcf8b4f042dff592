/*
 * Multi-purpose holder whose int type decides what payload means and how calls on it behave.
 * Constructors fill payload by type: an ArrayList for 11, a LinkedHashSet for 12, a Bundle for
 * other types given alone, a checked public key array for 14, a StreamSource for 10, or any object
 * passed in. The function entry a casts its argument to Object[] for dispatchArgs, which takes
 * arity from type (3 for 6, 5 for 7, 7 otherwise), casts payload to the matching combiner and lets
 * its index pick the result type. run_2 instead completes payload as an r_2.
 */
package app.di;

import android.os.Bundle;

import kotlin.jvm.functions.Function3;
import analytics.FiveArgFunction;
import analytics.SevenArgFunction;
import bill.SevenArgCombiner;
import bill2.FiveArgCombiner;
import app.bill2.OrderPayload;
import app.bill2.OrderTotalsInfo;
import bill2.PaymentParams;
import app.fenrotec.FenroTecCustomFragment;
import caldatec.FenroTecByPercentFragment;
import callbacks.BillMainActivityCompanion;
import app.callbacks2.BooleanFlags;
import app.callbacks2.PreOrderMenuSearchFragment;
import checks.NullChecks;
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import contract.Adapter;
import lazy2.FenroTecState;
import app.debug.localization.DebugLocalizationDialogFragment;
import app.order.BasketSnapshot;
import params.KeyParameters;
import app.binding.payment.RegisterPaymentMethodFragment;
import preorder.PreOrderMenuCategoriesFragment;
import preorder2.PreOrderMainFragment;
import app.preorder.productdetails.ProductDetailsOC2Fragment;
import stream.StreamSource;
import app.timeslot.TimeSlotPickerFragment;
import app.checkout.tip.IndexedAction;
import util.ByteArrays;
import app.view.Optional;

import io.reactivex.r_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Holds a payload selected by {@code type}. As a function it unpacks an
 * {@code Object[]} into 3, 5 or 7 arguments for the wrapped multi-argument
 * function; as an action it completes the payload.
 */
public final class ArrayFunctionAdapter implements Adapter, io.reactivex.functions.k_2, io.reactivex.functions.a_2 {
    /**
     * Cast to a different type by each entry point, so the constructor used must match the later
     * call: a combiner for a, an r_2 for run_2.
     */
    public Object payload;
    /**
     * Chooses the payload that ArrayFunctionAdapter(int) creates and the arity in dispatchArgs;
     * only the constructors write it.
     */
    public int type;

    /**
     * Resolves to the (int, Object) constructor, so the result has type 0 and the application
     * component as payload; type 0 falls in the seven-argument branch of dispatchArgs.
     */
    public ArrayFunctionAdapter(AppComponent2 applicationComponent) {
        this(0, applicationComponent);
    }

    /**
     * Ignores type; any payload that is not an r_2, such as the Bundle from
     * ArrayFunctionAdapter(int), throws ClassCastException here.
     */
    @Override // io.reactivex.functions.a_2
    public final void run_2() {
        ((r_2) this.payload).onComplete();
    }


    /**
     * Example: new ArrayFunctionAdapter(11) holds an empty ArrayList, (12) an empty LinkedHashSet,
     * which keeps insertion order and drops duplicates, and (6) falls to default and holds a
     * Bundle, which dispatchArgs would reject when casting it to g_2.
     */
    public ArrayFunctionAdapter(int type) {
        this.type = type;
        switch (type) {
            case 11:
                this.payload = new ArrayList();
                return;
            case 12:
                this.payload = new LinkedHashSet();
                return;
            default:
                this.payload = new Bundle();
                return;
        }
    }

    /**
     * Leaves payload null. With two int arguments Java picks this overload over (int, Object),
     * since an exact primitive match wins before boxing is tried.
     */
    public ArrayFunctionAdapter(int type, int ignored) {
        this.type = type;
    }

    /**
     * Stores the payload unchecked; the casts in dispatchArgs and run_2 are the first place a
     * wrong type shows up.
     */
    public ArrayFunctionAdapter(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Validates in a fixed order: null params, then ByteArrays.containsNull, then row count
     * against params.keyCount, then each row length against params.elementSize. Example with
     * keyCount 3 and elementSize 32: a 3 by 32 array passes; 2 rows give "wrong publicKey size"
     * before any row is measured; 3 rows with one of 31 bytes give "wrong publicKey format". On
     * success payload holds what ByteArrays.copyOf returns, not the argument.
     */
    public ArrayFunctionAdapter(KeyParameters params, byte[][] publicKey) {
        this.type = 14;
        if (params == null) {
            throw new NullPointerException("params == null");
        } else if (ByteArrays.containsNull(publicKey)) {
            throw new NullPointerException("publicKey byte array == null");
        } else if (publicKey.length == params.keyCount) {
            for (int i = 0; i < publicKey.length; i++) {
                if (publicKey[i].length != params.elementSize) {
                    throw new IllegalArgumentException("wrong publicKey format");
                }
            }
            this.payload = ByteArrays.copyOf(publicKey);
        } else {
            throw new IllegalArgumentException("wrong publicKey size");
        }
    }

    /**
     * Type 10 is not one of the arity cases, so a on this adapter takes the seven-argument branch
     * and casts the StreamSource to j_2.
     */
    public ArrayFunctionAdapter(StreamSource source) {
        this.type = 10;
        this.payload = source;
    }

    /**
     * The length check comes first, so a wrong-sized array fails before payload is cast; for
     * example a type-7 adapter given four elements throws "Array of size 5 expected but got 4". A
     * null array throws NullPointerException on args.length.
     */
    public final Object dispatchArgs(Object[] args) {
        switch (this.type) {
            case 6:
                {
                    if (args.length != 3) {
                        throw new IllegalArgumentException("Array of size 3 expected but got " + args.length);
                    }
                    // payload is cast twice, to g_2 and then to IndexedAction, whose index picks
                    // the case and whose handler is the Function3 passed on.
                    io.reactivex.functions.g_2 function = (io.reactivex.functions.g_2) this.payload;
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    IndexedAction indexedAction = (IndexedAction) function;
                    int index = indexedAction.index;
                    Function3 target = indexedAction.handler;
                    Object result;
                    // the unused static field reads below are kept for their class loading
                    switch (index) {
                        // Every case calls com.stripe.android.a_2.i with the same arguments and
                        // differs only in the cast on its result: Optional for 0, List for 1, 8
                        // and 9, Boolean for 3, 18 and any other index not listed, OrderPayload
                        // for 5, BasketSnapshot for 15, String for 17, FenroTecState for the rest.
                        // A result of another type throws ClassCastException.
                        case 0:
                            result = (Optional) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second, "p1", third,
                                    "p2", first, second, third);
                            break;
                        case 1:
                            result = (List) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second, "p1", third,
                                    "p2", first, second, third);
                            break;
                        case 2:
                            {
                                BillMainActivityCompanion companion = BillMainActivity.Companion;
                                result = (FenroTecState) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second,
                                        "p1", third, "p2", first, second, third);
                                break;
                            }
                        case 3:
                            result = (Boolean) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second, "p1", third,
                                    "p2", first, second, third);
                            break;
                        case 4:
                            result = (FenroTecState) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second, "p1",
                                    third, "p2", first, second, third);
                            break;
                        case 5:
                            result = (OrderPayload) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second, "p1",
                                    third, "p2", first, second, third);
                            break;
                        case 6:
                            {
                                int ownerId = FenroTecByPercentFragment.ownerId;
                                result = (FenroTecState) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second,
                                        "p1", third, "p2", first, second, third);
                                break;
                            }
                        case 7:
                            {
                                int defaultValue = FenroTecCustomFragment.DEFAULT_VALUE;
                                result = (FenroTecState) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second,
                                        "p1", third, "p2", first, second, third);
                                break;
                            }
                        case 8:
                            {
                                int flagNone = DebugLocalizationDialogFragment.FLAG_NONE;
                                result = (List) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second, "p1",
                                        third, "p2", first, second, third);
                                break;
                            }
                        case 9:
                            result = (List) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second, "p1", third,
                                    "p2", first, second, third);
                            break;
                        case 10:
                            {
                                int defaultCode = PreOrderMainFragment.DEFAULT_CODE;
                                result = (FenroTecState) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second,
                                        "p1", third, "p2", first, second, third);
                                break;
                            }
                        case 11:
                            {
                                int defaultCode = PreOrderMainFragment.DEFAULT_CODE;
                                result = (FenroTecState) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second,
                                        "p1", third, "p2", first, second, third);
                                break;
                            }
                        case 12:
                            {
                                int screenId = PreOrderMenuCategoriesFragment.SCREEN_ID;
                                result = (FenroTecState) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second,
                                        "p1", third, "p2", first, second, third);
                                break;
                            }
                        case 13:
                            {
                                int screenId = PreOrderMenuCategoriesFragment.SCREEN_ID;
                                result = (FenroTecState) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second,
                                        "p1", third, "p2", first, second, third);
                                break;
                            }
                        case 14:
                            {
                                int defaultInt = PreOrderMenuSearchFragment.DEFAULT_INT;
                                result = (FenroTecState) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second,
                                        "p1", third, "p2", first, second, third);
                                break;
                            }
                        case 15:
                            result = (BasketSnapshot) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second, "p1",
                                    third, "p2", first, second, third);
                            break;
                        case 16:
                            {
                                int defaultMode = ProductDetailsOC2Fragment.DEFAULT_MODE;
                                result = (FenroTecState) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second,
                                        "p1", third, "p2", first, second, third);
                                break;
                            }
                        case 17:
                            {
                                int defaultMode = ProductDetailsOC2Fragment.DEFAULT_MODE;
                                result = (String) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second, "p1",
                                        third, "p2", first, second, third);
                                break;
                            }
                        case 18:
                            {
                                int none = TimeSlotPickerFragment.NONE;
                                result = (Boolean) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second, "p1",
                                        third, "p2", first, second, third);
                                break;
                            }
                        default:
                            {
                                int defaultId = RegisterPaymentMethodFragment.DEFAULT_ID;
                                result = (Boolean) com.stripe.android.a_2.i(target, "$tmp0", first, "p0", second, "p1",
                                        third, "p2", first, second, third);
                                break;
                            }
                    }
                    // Returned as Object; the casts above only check the type, so callers still
                    // cast.
                    return result;
                }
            case 7:
                {
                    if (args.length != 5) {
                        throw new IllegalArgumentException("Array of size 5 expected but got " + args.length);
                    }
                    io.reactivex.functions.i_2 function = (io.reactivex.functions.i_2) this.payload;
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    Object fourth = args[3];
                    Object fifth = args[4];
                    // Same pattern with five arguments: payload goes through i_2 to
                    // FiveArgCombiner, whose index picks the cast: OrderTotalsInfo for 0, List for
                    // 1, BooleanFlags for 2, Boolean for anything else.
                    FiveArgCombiner combiner = (FiveArgCombiner) function;
                    int index = combiner.index;
                    FiveArgFunction target = combiner.handler;
                    Object result;
                    switch (index) {
                        // Every case hands the handler and all five arguments to
                        // NullChecks.checkParameter, named $tmp0 and p0 to p4, before invoking;
                        // the checks are identical across cases.
                        case 0:
                            NullChecks.checkParameter(target, "$tmp0");
                            NullChecks.checkParameter(first, "p0");
                            NullChecks.checkParameter(second, "p1");
                            NullChecks.checkParameter(third, "p2");
                            NullChecks.checkParameter(fourth, "p3");
                            NullChecks.checkParameter(fifth, "p4");
                            // invoke receives the five values in array order, args[0] first.
                            result = (OrderTotalsInfo) target.invoke(first, second, third, fourth, fifth);
                            break;
                        case 1:
                            NullChecks.checkParameter(target, "$tmp0");
                            NullChecks.checkParameter(first, "p0");
                            NullChecks.checkParameter(second, "p1");
                            NullChecks.checkParameter(third, "p2");
                            NullChecks.checkParameter(fourth, "p3");
                            NullChecks.checkParameter(fifth, "p4");
                            result = (List) target.invoke(first, second, third, fourth, fifth);
                            break;
                        case 2:
                            {
                                int defaultInt = PreOrderMenuSearchFragment.DEFAULT_INT;
                                NullChecks.checkParameter(target, "$tmp0");
                                NullChecks.checkParameter(first, "p0");
                                NullChecks.checkParameter(second, "p1");
                                NullChecks.checkParameter(third, "p2");
                                NullChecks.checkParameter(fourth, "p3");
                                NullChecks.checkParameter(fifth, "p4");
                                result = (BooleanFlags) target.invoke(first, second, third, fourth, fifth);
                                break;
                            }
                        default:
                            NullChecks.checkParameter(target, "$tmp0");
                            NullChecks.checkParameter(first, "p0");
                            NullChecks.checkParameter(second, "p1");
                            NullChecks.checkParameter(third, "p2");
                            NullChecks.checkParameter(fourth, "p3");
                            NullChecks.checkParameter(fifth, "p4");
                            result = (Boolean) target.invoke(first, second, third, fourth, fifth);
                            break;
                    }
                    return result;
                }
            default:
                {
                    if (args.length != 7) {
                        throw new IllegalArgumentException("Array of size 7 expected but got " + args.length);
                    }
                    // Every type except 6 and 7 lands here, so an adapter holding a list, set,
                    // Bundle or public key array fails this cast to j_2 with ClassCastException.
                    io.reactivex.functions.j_2 function = (io.reactivex.functions.j_2) this.payload;
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    Object fourth = args[3];
                    Object fifth = args[4];
                    Object sixth = args[5];
                    Object seventh = args[6];
                    // index 0 casts the result to List and any other index to PaymentParams, after
                    // the same null checks named $tmp0 and p0 to p6.
                    SevenArgCombiner combiner = (SevenArgCombiner) function;
                    int index = combiner.index;
                    SevenArgFunction target = combiner.handler;
                    Object result;
                    switch (index) {
                        case 0:
                            NullChecks.checkParameter(target, "$tmp0");
                            NullChecks.checkParameter(first, "p0");
                            NullChecks.checkParameter(second, "p1");
                            NullChecks.checkParameter(third, "p2");
                            NullChecks.checkParameter(fourth, "p3");
                            NullChecks.checkParameter(fifth, "p4");
                            NullChecks.checkParameter(sixth, "p5");
                            NullChecks.checkParameter(seventh, "p6");
                            result = (List) target.invoke(first, second, third, fourth, fifth, sixth, seventh);
                            break;
                        default:
                            NullChecks.checkParameter(target, "$tmp0");
                            NullChecks.checkParameter(first, "p0");
                            NullChecks.checkParameter(second, "p1");
                            NullChecks.checkParameter(third, "p2");
                            NullChecks.checkParameter(fourth, "p3");
                            NullChecks.checkParameter(fifth, "p4");
                            NullChecks.checkParameter(sixth, "p5");
                            NullChecks.checkParameter(seventh, "p6");
                            result = (PaymentParams) target.invoke(first, second, third, fourth, fifth, sixth, seventh);
                            break;
                    }
                    return result;
                }
        }
    }

    /**
     * The argument must be an Object[] or the cast throws ClassCastException before dispatchArgs
     * runs; every branch here leads to the same call, and dispatchArgs makes the real choice by
     * type.
     */
    @Override
    public final Object a(Object args) {
        switch (this.type) {
            case 6:
                return dispatchArgs((Object[]) args);
            case 7:
                return dispatchArgs((Object[]) args);
            default:
                return dispatchArgs((Object[]) args);
        }
    }

}
