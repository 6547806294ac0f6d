/*
 * Static helpers plus two small interface methods, with no state kept between calls.
 * createConfiguredRenderer asks createBaseRenderer for an object chosen by scenario and feature
 * flags, then configures it only when it is an sl1. Other helpers build script text for an ss
 * view, pad an animator set to its longest member, double a 16-byte block, retry a compare-and-set
 * and look up a MessageDigest.
 */
package app.helpers;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;

import adclient.AdClientSettings;
import app.helpers.AdRequestParams;

import callbacks.CallbackHandler;
import callbacks.PendingCallback;

import com.google.android.gms.internal.ads.b40;
import com.google.android.gms.internal.ads.d82;
import com.google.android.gms.internal.ads.fm1;
import com.google.android.gms.internal.ads.jm;
import com.google.android.gms.internal.ads.n40;
import com.google.android.gms.internal.ads.nm0;
import com.google.android.gms.internal.ads.qv0;
import com.google.android.gms.internal.ads.rl;
import com.google.android.gms.internal.ads.rl1;
import com.google.android.gms.internal.ads.sl1;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.tk;
import com.google.android.gms.internal.ads.xl1;
import com.google.android.gms.internal.ads.yl;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class AdUtils  implements CallbackHandler,d82 {

    public static rl1 createConfiguredRenderer(Context context, int scenario, int positioning, AdRequestParams adRequestParams) {
        rl1 renderer = createBaseRenderer(context, scenario);
        // An fm1 from createBaseRenderer is returned untouched; only an sl1 gets f, b and E.
        if (renderer instanceof sl1) {
            renderer.f();
            renderer.b(positioning);
            String str = adRequestParams.requestTag;

            // TextUtils.isEmpty skips a null or empty tag before the tk.v7 pattern is read, and
            // Pattern.matches needs the whole tag to match, not a substring.
            boolean v =!TextUtils.isEmpty(str) && Pattern.matches((String) AdClientSettings.instance.flags.a(tk.v7), str);
            if (v) {
                renderer.E(adRequestParams.requestTag);
            }
        }
        return renderer;
    }

    /**
     * Plays the given animators together, preceded in the list by a no-op animator that lasts as
     * long as the longest one (start delay plus duration).
     *
     * @param animSet Set that plays all animations together
     * @param animations Animators to play at the same time; the no-op animator is inserted at index 0
     */
    public static void playAnimatorsTogether(AnimatorSet animSet, ArrayList<Animator> animations) {
        int numAnims = animations.size();
        long maxDuration = 0;
        for (int i = 0; i < numAnims; ++i) {
            Animator anim = animations.get(i);
            // Each animator ends at its start delay plus its duration; delays 100 and 0 with
            // durations 300 and 250 give ends 400 and 250, so maxDuration is 400.
            maxDuration = Math.max(maxDuration, anim.getStartDelay() + anim.getDuration());
        }
        // Now that we know the maxDuration, create a dummy anim that lasts that long and
        // add it to the list (with no start delay)
        Animator dummyAnim = ValueAnimator.ofInt(0, 0);
        dummyAnim.setDuration(maxDuration);
        // The caller's list is changed in place; an empty list yields a no-op animator lasting 0
        // ms.
        animations.add(0, dummyAnim);
        // Now we can play them all at once
        animSet.playTogether(animations);
    }

    public static rl1 createBaseRenderer(Context context, int scenario) {
        // sl1 is used only when the flag for this scenario is enabled
        if (xl1.a()) {
            rl flag = null;
            // Cases are scenario minus 2: scenario 4 maps to yl.c, scenario 7 to yl.b, scenarios
            // 22 and 23 to yl.e, and any unlisted scenario leaves flag null.
            switch (scenario - 2) {
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                    flag = yl.c;
                    break;
                case 4:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    flag = yl.d;
                    break;
                case 5:
                    flag = yl.b;
                    break;
                case 20:
                case 21:
                    flag = yl.e;
                    break;
                default:
                    break;
            }
            if (flag != null && (Boolean) flag.d()) {
                sl1 renderer = new sl1(context, scenario);
                return renderer;
            }
        }
        // Reached when xl1.a() is false, no flag matches the scenario, or the flag's value is
        // false.
        return new fm1();

    }

    public static boolean objectsEqual(Object obj, String other) {
        // The identity check makes two nulls equal; a null obj with a non-null other gives false
        // without calling equals.
        boolean equal = (obj == other) || ((obj != null) && obj.equals(other));
        return equal;
    }

    public static boolean compareAndSetLoop(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object obj, Object expected, Object update) {
        while (true) {
            // compareAndSet may fail even while the field holds expected, so the loop retries; it
            // returns false only once the field holds another reference, compared with !=.
            boolean compareAndSet = atomicReferenceFieldUpdater.compareAndSet(obj, expected, update);
            if (compareAndSet) {
                return true;
            } else {
                if (atomicReferenceFieldUpdater.get(obj) != expected) {
                    return false;
                }
            }
        }
    }

    /**
     * Doubles a 16-byte block: shifts it left by one bit and, if the top bit was set,
     * XORs 0x87 into the last byte.
     */
    public static byte[] doubleBlock(byte[] block) {
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] doubled = new byte[16];
        for (int i = 0; i < 16; i++) {
            // The & 254 clears the low bit and drops the int sign extension; the next step carries
            // the next byte's top bit into that low bit.
            doubled[i] = (byte) (((byte) (block[i] << 1)) & 254);
            if (i < 15) {
                doubled[i] = (byte) (((block[i + 1] >> 7) & 1) | doubled[i]);
            }
        }
        // block[0] >> 7 sign-extends to -1 when the top bit is set, so & 0x87 gives 0x87,
        // otherwise 0; block[0] 0x80 gives 0x87, block[0] 0x40 gives 0.
        doubled[15] = (byte) (((byte) ((block[0] >> 7) & 0x87)) ^ doubled[15]);
        return doubled;
    }

    public static void dispatchAfmaEvent(ss webView, String str, JSONObject jsonObject) {
        String json = jsonObject.toString();
        // The empty-function fallback keeps the script from failing when
        // window.AFMA_ReceiveMessage is undefined; str "x" and {} give (window.AFMA_ReceiveMessage
        // || function() {})('x',{});
        StringBuilder sb = new StringBuilder("(window.AFMA_ReceiveMessage || function() {})('");
        sb.append(str);
        sb.append("',");
        sb.append(json);
        sb.append(");");
        b40.b("Dispatching AFMA event: ".concat(sb.toString()));
        webView.e(sb.toString());
    }

    public static void evaluateJsCall(ss webView, String str, String str2) {
        // str "f" and str2 "1" give "f(1);"; str2 is inserted as is, so it must already be script
        // text.
        String str3 = str + "(" + str2 + ");";
        webView.e(str3);
    }

    public static final Set createOptionalSet(qv0 executor,n40 listener) {
        // Yields an immutable one-element set holding a new nm0 when jm.a's value is true,
        // otherwise the immutable empty set.
        return ((Boolean) jm.a.d()).booleanValue() ? Collections.singleton(new nm0(executor,listener)) : Collections.emptySet();
    }

    @Override
    public Object a(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the default provider search; an unknown name throws
        // NoSuchAlgorithmException either way.
        return provider == null ? MessageDigest.getInstance(str) : MessageDigest.getInstance(str, provider);
    }

    @Override
    public void runCallback(PendingCallback callback) {
        // Runs the callback immediately on the calling thread.
        callback.run();
    }

    @Override
    public void handleCallback(PendingCallback callback) {

    }
}
