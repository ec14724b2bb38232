/*
 * Holds two untyped slots whose contents depend on which constructor built the instance, with kind
 * recording that choice. Each method casts func1 and func2 to the types it expects, so a method is
 * only usable on an instance built by the matching constructor, and on any other it throws
 * ClassCastException. The methods cover several jobs: dispatching window insets to view-pager
 * children, caching factory results, collecting spans, decoding Firestore values, choosing Gson
 * object constructors, building Remote Config rollout states, applying activity themes, routing
 * analytics messages and posting results to a Handler. Only equals, hashCode and toString branch
 * on kind itself.
 */
package app.support

import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import codes.stable.apps.messenger.ui.MainActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.N_2
import com.google.protobuf.ByteString
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.EnumMap
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONException
import D.a0_2
import D0.K_2
import F0.H_2
import V.U_2
import V.h0_2
import m9.m0_2
import app.fieldpath.c1
import app.fieldpath.d1_2
import r7.g1_2
import t1.I_2
import t1.b0_2
import t1.c0_2
import t1.d0_2

/**
 * Holder of two values whose meaning depends on [kind].
 */
open class TaggedHolder : J1.o_2, t1.p_2, m.y_2, m0_2 {
    /**
     * Read only by equals, hashCode and toString (20 is a string pair, 17 is a map); the other
     * methods ignore it and rely on the slot types.
     */
    @JvmField
    var kind: Int = 0

    /**
     * First slot; its runtime type comes from the constructor, and e also fills it lazily when it
     * is still null.
     */
    @JvmField
    var func1: Any? = null

    /**
     * Second slot; setKeepOnScreenCondition replaces whatever the constructor stored here.
     */
    @JvmField
    var func2: Any? = null

    /**
     * Stores both slots unchanged; options uses this with kind 1, and kind 20 instances compare
     * func1 and func2 as strings.
     */
    constructor(kind: Int, func1: Any?, func2: Any?) {
        this.kind = kind
        this.func1 = func1
        this.func2 = func2
    }

    /**
     * Sets only kind and leaves both slots null; isUser is not used.
     */
    constructor(kind: Int, isUser: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 7 keeps source in func1 and client in func2 without further checks.
     */
    constructor(source: E7.c_2?, client: y7.b_2) {
        kind = 7
        func1 = source
        func2 = client
    }

    /**
     * Pre-fills both slots with a matching pair of empty containers: kind 6 gets two
     * LinkedHashMaps, 9 gets two SparseIntArrays (clearCache empties the first), and 19 gets two
     * AtomicLongs. Every other kind gets a 16-entry reference array passed to X.d_2, plus a
     * ReferenceQueue.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                func1 = LinkedHashMap<Any?, Any?>()
                func2 = LinkedHashMap<Any?, Any?>()
            }
            9 -> {
                func1 = SparseIntArray()
                func2 = SparseIntArray()
            }
            19 -> {
                func1 = AtomicLong()
                func2 = AtomicLong()
            }
            else -> {
                func1 = X.d_2(arrayOfNulls<Reference<*>>(16))
                func2 = ReferenceQueue<Any?>()
            }
        }
    }

    /**
     * Kind 2; func2 is built from layout, and stateValue later reads its value as K_2.
     */
    constructor(node: H_2, layout: K_2) {
        kind = 2
        func1 = node
        func2 = V.d_2.M(layout, U_2.h)
    }

    /**
     * Kind 0; func2 receives the object made by t8.k_2.d in NONE mode from an a0_2 bound to this
     * holder, and inputMethodManager reads its value.
     */
    constructor(view: View) {
        kind = 0
        func1 = view
        func2 = t8.k_2.d(t8.l_2.NONE, a0_2(this, 20))
    }

    /**
     * Kind 14; func1 is the factory and func2 the concurrent cache that c fills.
     */
    constructor(factory: Function1<Any?, Any?><*, *>) {
        kind = 14
        func1 = factory
        func2 = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 16; the activity in func1 is used by applyTheme, applyPostSplashTheme and
     * setKeepOnScreenCondition.
     */
    constructor(activity: MainActivity) {
        kind = 16
        func1 = activity
        func2 = j4.e_2(15)
    }

    /**
     * Kind 10; the Rect is allocated once here and reset by b on every call, so b creates no new
     * Rect.
     */
    constructor(pager: androidx.viewpager.widget.l_2) {
        kind = 10
        func2 = pager
        func1 = Rect()
    }

    /**
     * Kind 13 stores the same target in both slots; a and f forward to it through func2.
     */
    constructor(target: m.z_2) {
        kind = 13
        func2 = target
        kind = 13
        func1 = target
    }

    /**
     * Passes i straight to m.z_2.e with the stored target.
     */
    override fun a(i: Int) {
        m.z_2.e(func2 as m.z_2, i)
    }

    /**
     * First lets t1.y_2.b rewrite the platform insets for this view, and returns them unchanged
     * when impl.n() is true. Otherwise it starts each side of the scratch Rect at the incoming k()
     * values and lowers each side to the smallest value any pager child returns. The result is
     * rebuilt with those four values. Example: incoming left 40 with children returning 40 and 0
     * gives left 0.
     */
    override fun b(view: View, insets: t1.m0_2): t1.m0_2 {
        var result = insets
        val platformInsets = result.b()
        // The insets are rewrapped for the view only when dispatch returned a different object;
        // otherwise result stays as passed in.
        if (platformInsets != null) {
            val dispatched = t1.y_2.b(view, platformInsets)
            if (dispatched != platformInsets) {
                result = t1.m0_2.c(view, dispatched)
            }
        }
        val impl = result.a
        // When n() is true no child is visited and the Rect keeps its previous values.
        if (impl.n()) {
            return result
        }
        val left0 = impl.k().a
        val rect = func1 as Rect
        rect.left = left0
        rect.top = impl.k().b
        rect.right = impl.k().c
        rect.bottom = impl.k().d
        val pager: ViewGroup = func2 as androidx.viewpager.widget.l_2
        val childCount = pager.childCount
        // Dispatch to every child and keep the smallest consumed insets on each side.
        for (i in 0 until childCount) {
            val childInsets = I_2.a(pager.getChildAt(i), result)
            // Each side only decreases. Example: incoming top 24, children report 24 and 10, so
            // top ends at 10; with no children the incoming values are returned.
            rect.left = Math.min(childInsets.a.k().a, rect.left)
            val childImpl = childInsets.a
            rect.top = Math.min(childImpl.k().b, rect.top)
            rect.right = Math.min(childImpl.k().c, rect.right)
            rect.bottom = Math.min(childImpl.k().d, rect.bottom)
        }
        val left = rect.left
        val top = rect.top
        val right = rect.right
        val bottom = rect.bottom
        val sdk = Build.VERSION.SDK_INT
        val builder: d0_2
        // The builder depends on API level: 30 and above uses c0_2, 29 uses b0_2, and older levels
        // use t1.a0_2. Each starts from result and receives the minimum rectangle through g.
        if (sdk >= 30) {
            builder = c0_2(result)
        } else if (sdk >= 29) {
            builder = b0_2(result)
        } else {
            builder = t1.a0_2(result)
        }
        builder.g(l1.f_2.b(left, top, right, bottom))
        return builder.b()
    }

    /**
     * Memoises factory output per key from t9.a_2.x(type). If two threads miss at once, both may
     * call the factory, but putIfAbsent keeps the first entry and both callers return that one.
     */
    override fun c(type: O8.d_2): i9.b_2 {
        val cache = func2 as ConcurrentHashMap<Any, Any>
        val key = t9.a_2.x(type)
        var entry = cache[key]
        if (entry == null) {
            entry = m9.j_2((func1 as Function1<Any?, Any?><Any?, Any?>).invoke(type) as i9.b_2)
            val existing = cache.putIfAbsent(key, entry)
            if (existing != null) {
                entry = existing
            }
        }
        return (entry as m9.j_2).a
    }

    /**
     * Returns the spannable built by e, or null if e never got past its flag check.
     */
    override fun d(): Any? {
        return func1 as J1.y_2?
    }

    /**
     * Always returns true. When metadata.c has the 4 bit set it adds nothing. Otherwise it wraps
     * the sequence once, reusing it if it is already Spannable and copying it into a
     * SpannableString if not, then adds a J1.x_2 span over start to end. Later calls add spans to
     * that first wrapper even if they pass a different sequence.
     */
    override fun e(sequence: CharSequence, start: Int, end: Int, metadata: J1.w_2): Boolean {
        if ((metadata.c and 4) > 0) {
            return true
        }
        if (func1 == null) {
            func1 = J1.y_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = J1.x_2(metadata)
        (func1 as J1.y_2).setSpan(span, start, end, 33)
        return true
    }

    /**
     * For kind 20, equality holds against an s1.b_2 whose a and b equal func1 and func2 as
     * strings, with null matching null; other kinds use identity.
     */
    override fun equals(other: Any?): Boolean {
        when (kind) {
            20 -> {
                var result = false
                if (other is s1.b_2) {
                    val first = other.a
                    val key = func1 as String?
                    if (first === key || first != null && first == key) {
                        val value = func2 as String?
                        val second = other.b
                        if (second === value || second != null && second == value) {
                            result = true
                        }
                    }
                }
                return result
            }
            else -> return super.equals(other)
        }
    }

    /**
     * Passes i straight to m.z_2.d with the stored target.
     */
    override fun f(i: Int) {
        m.z_2.d(func2 as m.z_2, i)
    }

    /**
     * Keys are cast to String and values decoded one by one, so nested maps recurse through
     * decodeValue case 11.
     */
    fun convertFields(fields: Map<*, *>): HashMap<String, Any?> {
        val result = HashMap<String, Any?>()
        for (entry in fields.entries) {
            result[entry.key as String] = decodeValue(entry.value as d1_2)
        }
        return result
    }

    /**
     * Kind 20 XORs both string hashes, with null counting as 0; for example, "a" and "a" give 97
     * xor 97 = 0.
     */
    override fun hashCode(): Int {
        when (kind) {
            20 -> {
                val key = func1 as String?
                val hash = key?.hashCode() ?: 0
                val value = func2 as String?
                return hash xor (value?.hashCode() ?: 0)
            }
            else -> return super.hashCode()
        }
    }

    /**
     * Chooses the output by the type number from A5.v_2.l and recurses for arrays, maps and
     * previous values. Case 2 returns x() only for INTEGER_VALUE and getDoubleValue() for every
     * other number.
     */
    fun decodeValue(value: d1_2): Any? {
        when (A5.v_2.l(value)) {
            0 -> return null
            1 -> return value.t()
            2 -> return if (value.B() == c1.INTEGER_VALUE) value.x() else value.getDoubleValue()
            3 -> {
                val timestamp = value.A()
                return com.google.firebase.Timestamp(timestamp.seconds, timestamp.nanos)
            }
            // The result depends on the behaviour held in func2: PREVIOUS decodes the previous
            // value if one exists, ESTIMATE builds a Timestamp from A5.s_2.a, and any other
            // setting returns null.
            4 -> {
                var result: Any? = null
                when (func2 as com.google.firebase.firestore.g_2) {
                    com.google.firebase.firestore.g_2.PREVIOUS -> {
                        val previousValue = A5.s_2.b(value)
                        if (previousValue != null) {
                            result = decodeValue(previousValue)
                        }
                    }
                    com.google.firebase.firestore.g_2.ESTIMATE -> {
                        val timestamp = A5.s_2.a(value)
                        result = com.google.firebase.Timestamp(timestamp.seconds, timestamp.nanos)
                    }
                    else -> {}
                }
                return result
            }
            5 -> return value.getStringValue()
            6 -> {
                val byteString: ByteString = value.u()
                z2.r_2.q(byteString, "Provided ByteString must not be null.")
                return com.google.firebase.firestore.a_2(byteString)
            }
            // The name must have more than 3 segments, with "projects" at 0 and "databases" at 2.
            // Example: projects/p1/databases/d1/documents/c/x yields project p1 and database d1.
            7 -> {
                val referenceName = A5.r_2.j(value.z())
                t9.a_2.A(
                    referenceName.b.size > 3 && referenceName.f(0) == "projects" && referenceName.f(2) == "databases",
                    "Tried to parse an invalid resource name: %s",
                    referenceName
                )
                val projectId = referenceName.f(1)
                val databaseId = referenceName.f(3)
                val referencedDatabase = A5.f_2(projectId, databaseId)
                val key = A5.i.c(value.z())
                val firestore = func1 as FirebaseFirestore
                val currentDatabase = firestore.c
                // A reference into another database is only logged; the returned reference is
                // still bound to the firestore in func1.
                if (referencedDatabase != currentDatabase) {
                    E5.q_2.d(
                        "DocumentSnapshot",
                        "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.",
                        key.b,
                        projectId,
                        databaseId,
                        currentDatabase.b,
                        currentDatabase.c
                    )
                }
                return com.google.firebase.firestore.f_2(key, firestore)
            }
            8 -> return com.google.firebase.firestore.x_2(value.w().k(), value.w().l())
            9 -> {
                val array = value.s()
                val list = ArrayList<Any?>(array.getValuesCount())
                for (element in array.getValuesList()) {
                    list.add(decodeValue(element as d1_2))
                }
                return list
            }
            10 -> {
                // Reads the array under the "value" field and converts each element with
                // getDoubleValue; an empty array gives an empty N_2.
                val values = (value.y().getFieldsMap()["value"] as d1_2).s().getValuesList()
                val doubles = DoubleArray(values.size)
                for (index in 0 until values.size) {
                    doubles[index] = (values[index] as d1_2).getDoubleValue()
                }
                return N_2(doubles)
            }
            11 -> return convertFields(value.y().getFieldsMap())
            else -> {
                t9.a_2.n("Unknown value type: " + value.B())
                throw NullPointerException()
            }
        }
    }

    /**
     * Tries options in a fixed order and returns the first that applies: EnumSet or EnumMap
     * specials, the no-args constructor subject to the access filter, default collection and map
     * implementations, an error for interfaces or abstract classes, then c5.k_2 only when the
     * filter is ALLOW, else a constructor carrying an error message.
     */
    fun constructorFor(typeToken: com.google.gson.reflect.TypeToken<*>): t6.m_2 {
        val instanceCreators = func1 as Map<*, *>
        val type = typeToken.b
        if (instanceCreators[type] != null) {
            throw ClassCastException()
        }
        val rawType = typeToken.a
        if (instanceCreators[rawType] != null) {
            throw ClassCastException()
        }
        var constructor: t6.m_2? = null
        val specialConstructor: t6.m_2?
        if (EnumSet::class.java.isAssignableFrom(rawType)) {
            specialConstructor = g1_2(type, 5)
        } else if (rawType == EnumMap::class.java) {
            specialConstructor = c5.k_2(type, 23)
        } else {
            specialConstructor = null
        }
        if (specialConstructor != null) {
            return specialConstructor
        }
        // The filter result comes from the list in func2 and governs both reflection on the
        // no-args constructor and the final fallback.
        val filterResult = t6.d_2.f(func2 as List<*>)
        // Try the no-args constructor of non-abstract classes.
        var defaultConstructor: t6.m_2? = null
        // Abstract types skip this step, and a missing no-args constructor leaves
        // defaultConstructor null so the later defaults are tried.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val declaredConstructor: Constructor<*>? = try {
                rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                null
            }
            if (declaredConstructor != null) {
                val allow = r6.q_2.ALLOW
                // The constructor is refused when the filter is not ALLOW and either t6.p_2.a.a
                // rejects it, or the filter is BLOCK_ALL and the constructor is not public. In
                // that case the message is returned inside H6.a_2 instead of being thrown here.
                if (filterResult != allow && (!t6.p_2.a.a(null, declaredConstructor)
                            || filterResult == r6.q_2.BLOCK_ALL && !Modifier.isPublic(declaredConstructor.modifiers))) {
                    val message = "Unable to invoke no-args constructor of " + rawType +
                            "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter."
                    defaultConstructor = H6.a_2(message, 10, false)
                } else {
                    var failure: String? = null
                    // Only ALLOW attempts setAccessible; other permitted results use the
                    // constructor with its current accessibility.
                    if (filterResult == allow) {
                        try {
                            declaredConstructor.isAccessible = true
                            failure = null
                        } catch (e: Exception) {
                            failure = "Failed making constructor '" + w6.c_2.b(declaredConstructor) +
                                    "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                                    e.message + w6.c_2.e(e)
                        }
                    }
                    if (failure != null) {
                        defaultConstructor = N4.c_2(failure, 6)
                    } else {
                        defaultConstructor = g1_2(declaredConstructor, 6)
                    }
                }
            }
        }
        if (defaultConstructor != null) {
            return defaultConstructor
        }
        // Default implementations for collection and map interfaces.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            if (SortedSet::class.java.isAssignableFrom(rawType)) {
                constructor = r8.c_2(26)
            } else if (Set::class.java.isAssignableFrom(rawType)) {
                constructor = F5.f_2(27)
            } else if (Queue::class.java.isAssignableFrom(rawType)) {
                constructor = W5.b_2(27)
            } else {
                constructor = r8.c_2(27)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                constructor = F5.f_2(28)
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                constructor = W5.b_2(28)
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                constructor = r8.c_2(28)
            } else if (type is ParameterizedType &&
                !String::class.java.isAssignableFrom(com.google.gson.reflect.TypeToken<Any?>(type.actualTypeArguments[0]).a)
            ) {
                constructor = F5.f_2(29)
            } else {
                constructor = W5.b_2(29)
            }
        }
        if (constructor != null) {
            return constructor
        }
        val message = instantiationError(rawType)
        if (message != null) {
            return H6.a_2(message, 9, false)
        }
        // Without ALLOW, a type with no usable constructor ends in an error-carrying constructor
        // rather than c5.k_2.
        if (filterResult == r6.q_2.ALLOW) {
            return c5.k_2(rawType, 22)
        }
        val unsafeMessage = "Unable to create instance of " + rawType +
                "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection."
        return N4.c_2(unsafeMessage, 5)
    }

    @Throws(f6.e_2::class)
    fun rolloutsState(configContainer: g6.e_2): j6.d_2 {
        val rollouts = configContainer.g
        val templateVersion = configContainer.f
        val states = HashSet<Any?>()
        var index = 0
        while (index < rollouts.length()) {
            try {
                val rollout = rollouts.getJSONObject(index)
                val rolloutId = rollout.getString("rolloutId")
                val affectedKeys = rollout.getJSONArray("affectedParameterKeys")
                // Only the first affected key is used; extra keys just trigger this warning.
                if (affectedKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, affectedKeys
                        )
                    )
                }
                // An empty affectedParameterKeys array yields "" as the key rather than an error.
                val parameterKey = affectedKeys.optString(0, "")
                // The active config is fetched again for every rollout, inside the loop.
                val activeConfig = (func1 as g6.c_2).c()
                var defaultValue: String? = null
                var parameterValue: String?
                if (activeConfig != null) {
                    parameterValue = try {
                        activeConfig.b.getString(parameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    parameterValue = null
                }
                // Fall back to the default config, then to an empty value.
                if (parameterValue == null) {
                    val defaultConfig = (func2 as g6.c_2).c()
                    if (defaultConfig != null) {
                        try {
                            defaultValue = defaultConfig.b.getString(parameterKey)
                        } catch (e: JSONException) {
                        }
                    }
                    if (defaultValue != null) {
                        parameterValue = defaultValue
                    } else {
                        parameterValue = ""
                    }
                }
                val builder = j6.b_2()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.a = rolloutId
                val variantId = rollout.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.b = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.c = parameterKey
                builder.d = parameterValue
                builder.e = templateVersion
                builder.f = builder.f or 1
                states.add(builder.a())
                index++
            } catch (e: JSONException) {
                throw f6.e_2("Exception parsing rollouts metadata to create RolloutsState.", e)
            }
        }
        return j6.d_2(states)
    }

    /**
     * Reads func2's value on each call; this works only on kind 0 instances.
     */
    fun inputMethodManager(): InputMethodManager {
        return (func2 as t8.i<*>).value as InputMethodManager
    }

    /**
     * Works only on kind 2 instances, whose func2 was derived from the layout.
     */
    fun stateValue(): K_2 {
        return (func2 as h0_2<*>).value as K_2
    }

    /**
     * Resolves attributes on the activity theme in sequence, sharing one TypedValue.
     * applyPostSplashTheme then reuses that TypedValue and resolves its own attribute into it.
     */
    fun applyTheme() {
        val value = TypedValue()
        val theme = (func1 as MainActivity).theme
        theme.resolveAttribute(2130969052, value, true)
        if (theme.resolveAttribute(2130969050, value, true)) {
            theme.getDrawable(value.resourceId)
        }
        theme.resolveAttribute(2130968964, value, true)
        applyPostSplashTheme(theme, value)
    }

    /**
     * Only the first SparseIntArray of a kind 9 holder is cleared; func2 keeps its entries.
     */
    fun clearCache() {
        (func1 as SparseIntArray).clear()
    }

    /**
     * Messages without a "name" are only logged. A missing params bundle becomes an empty one, and
     * a null receiver silently drops the event.
     */
    fun onMessageReceived(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: " + id + ", Extras: " + extras
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name")
        if (name != null) {
            var params = extras.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // Events raised by Crashlytics itself go to the first receiver.
            val receiver: a5.b_2?
            if ("clx" == params.getString("_o")) {
                receiver = func1 as P5.r_2?
            } else {
                receiver = func2 as w2.p_2?
            }
            if (receiver != null) {
                receiver.d(params, name)
            }
        }
    }

    /**
     * Status 0 posts a success runnable carrying result.a; any other status posts one carrying the
     * status. Either way the callback runs later on the handler's thread, never inline.
     */
    fun deliverResult(result: p1.d_2) {
        val status = result.b
        val handler = func2 as Handler
        val callback = func1 as Z1.f_2
        if (status == 0) {
            handler.post(A2.a_2(callback, false, result.a, 13))
        } else {
            handler.post(J1.m_2(callback, status))
        }
    }

    /**
     * Replaces func2 with the condition and registers a pre-draw listener built from this holder
     * and the content view.
     */
    fun setKeepOnScreenCondition(condition: D4.j_2) {
        func2 = condition
        val view = (func1 as MainActivity).findViewById<View>(android.R.id.content)
        view.viewTreeObserver.addOnPreDrawListener(q1.a_2(this, view, 0))
    }

    /**
     * Kind 20 prints both strings; for example, func1 "x" with a null func2 gives "Pair{x null}".
     */
    override fun toString(): String {
        when (kind) {
            17 -> return (func1 as Map<*, *>).toString()
            20 -> return "Pair{" + (func1 as String?) + " " + (func2 as String?) + "}"
            else -> return super.toString()
        }
    }

    /**
     * setTheme is called only when the attribute resolves and its resource id is nonzero.
     */
    fun applyPostSplashTheme(theme: Resources.Theme, value: TypedValue) {
        if (theme.resolveAttribute(2130968913, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                (func1 as MainActivity).setTheme(resourceId)
            }
        }
    }

    companion object {
        @JvmStatic
        fun instantiationError(type: Class<*>): String? {
            val modifiers = type.modifiers
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " +
                        type.name
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " +
                        type.name + "\nSee " +
                        "https://github.com/google/gson/blob/main/Troubleshooting.md#" + "r8-abstract-class"
            }
            return null
        }

        @JvmStatic
        fun countGroups(itemCount: Int, groupSize: Int): Int {
            var position = 0
            var groups = 0
            for (i in 0 until itemCount) {
                position++
                if (position == groupSize) {
                    groups++
                    position = 0
                } else if (position > groupSize) {
                    groups++
                    position = 1
                }
            }
            return if (position + 1 > groupSize) groups + 1 else groups
        }

        @JvmStatic
        fun options(vararg strings: String): TaggedHolder {
            try {
                val encoded = arrayOfNulls<r9.k_2>(strings.size)
                val buffer = r9.h_2()
                for (index in strings.indices) {
                    val s = strings[index]
                    val replacements = E3.d_2.g
                    // Write the string quoted and escaped.
                    buffer.J(34)
                    val length = s.length
                    var start = 0
                    for (i in 0 until length) {
                        val ch = s[i]
                        val replacement: String?
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (start < i) {
                            buffer.O(start, i, s)
                        }
                        buffer.P(replacement)
                        start = i + 1
                    }
                    if (start < length) {
                        buffer.O(start, length, s)
                    }
                    buffer.J(34)
                    buffer.readByte()
                    encoded[index] = buffer.C(buffer.c)
                }
                // Keeps a copy of the input array, so later changes by the caller do not reach the
                // holder.
                return TaggedHolder(1, strings.clone(), r9.b_2.h(*encoded))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}
