/*
 * Stateless static helpers, each doing one step: joining strings and values, creating empty lists
 * inside maps, making Kotlin Ref holders, Koin constructor and definition calls, channel
 * cancellation and small arithmetic. Several append to a StringBuilder the caller passes in, so
 * the text they return includes whatever that builder already held. Others start a fresh builder
 * whose Int argument only sets its initial capacity. The object has no fields, so no call depends
 * on another being made first.
 */
package app.helpers

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Format
import java.lang.reflect.Constructor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.experimental.builder.getFirstJavaConstructor
import org.xmlpull.v1.XmlPullParser

object Utils2 {

    /**
     * Starts a fresh builder and returns it unbuilt so callers can keep appending; a null part
     * appends as "null".
     */
    @JvmStatic fun concatThree(a: String?, b: String?, c: String?): StringBuilder {
        return StringBuilder()
            .append(a)
            .append(b)
            .append(c)
    }

    /**
     * Returns the first Java constructor of clazz, as picked by Koin's experimental builder
     * helper.
     */
    @JvmStatic fun findConstructor(value: Int, tag: String, clazz: Class<*>): Constructor<*> {
        return clazz.kotlin.getFirstJavaConstructor()
    }

    /**
     * Always stores a new empty list under key and replaces any value already there; an existing
     * key keeps its original insertion position in the LinkedHashMap.
     */
    @JvmStatic fun putNewListInLinkedMap(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map[key] = list
        return list
    }

    /**
     * The returned list is the one now stored in the map, so adding to it fills that map entry.
     */
    @JvmStatic fun putNewListInMap(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map[key] = list
        return list
    }

    /**
     * Fresh Kotlin Ref holder whose element starts at 0; code sharing the same instance sees each
     * other's writes.
     */
    @JvmStatic fun newIntRef(receiver: Any?): Ref.IntRef {
        return Ref.IntRef()
    }

    /**
     * Fresh holder whose element starts as null.
     */
    @JvmStatic fun newObjectRef(receiver: Any?): Ref.ObjectRef<Any?> {
        return Ref.ObjectRef<Any?>()
    }

    /**
     * The Int passed to StringBuilder only sets its capacity, so the logged text is msg followed
     * by the decimal throwableId; e.g. "retry " and 3 give "retry 3".
     */
    @JvmStatic fun logWarning(tagId: Int, msg: String?, throwableId: Int, tag: String?) {
        Log.w(tag, StringBuilder(tagId).append(msg).append(throwableId).toString())
    }

    /**
     * Each Int is stored under the String after it: k1 gets v1, k3 gets k2, k5 gets k4 and k7 gets
     * k6. If two keys are equal, the later assignment wins.
     */
    @JvmStatic fun putFourEntries(
        v1: Int, map: HashMap<Any?, Any?>,
        k1: String?, k2: Int, k3: String?, k4: Int, k5: String?, k6: Int, k7: String?
    ) {
        map[k1] = v1
        map[k3] = k2
        map[k5] = k4
        map[k7] = k6
    }

    /**
     * index must be in 0 until length, otherwise CharSequence.get throws before transform runs.
     */
    @JvmStatic fun mapCharAt(receiver: CharSequence, index: Int, transform: (Char) -> Any?): Any? {
        return transform.invoke(receiver[index])
    }

    /**
     * Maps the cause passed to cancel: null gives a default cancellation, a CancellationException
     * passes through unchanged, and any other throwable becomes the cause of a new
     * CancellationException.
     */
    @JvmStatic fun cancelChannel(startMarker: Int, cancel: ReceiveChannel<*>, e: Throwable?, endMarker: Int) {
        cancel.cancel(e?.let { it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", it) })
    }

    /**
     * The text comes from the string resource, resolved through context; an unknown id makes
     * getString throw.
     */
    @JvmStatic fun setTextFromResource(view: TextView, text: String?, context: Context, stringId: Int) {
        view.text = context.getString(stringId)
    }

    /**
     * Appends in argument order to the caller's builder and returns nothing, so the result is read
     * from sb afterwards.
     */
    @JvmStatic fun appendFour(
        sb: StringBuilder,
        s1: String?,
        s2: String?,
        s3: String?,
        s4: String?
    ) {
        sb.append(s1)
        sb.append(s2)
        sb.append(s3)
        sb.append(s4)
    }

    /**
     * Puts the two flags into Koin Options in the given order and registers the definition on
     * receiver.
     */
    @JvmStatic fun declareDefinition(firstOption: Boolean, secondOption: Boolean, optionValue: Int, receiver: Module, definition: BeanDefinition<*>) {
        receiver.declareDefinition(definition, Options(firstOption, secondOption))
    }

    /**
     * Setting clazz's class loader first lets the bundle resolve that loader's classes when it
     * unpacks its contents for containsKey.
     */
    @JvmStatic fun hasBundleKey(clazz: Class<*>, extras: Bundle, key: String?): Boolean {
        extras.classLoader = clazz.classLoader
        return extras.containsKey(key)
    }

    /**
     * copyOf trims args to arousedSize or pads them with nulls; e.g. three args with size 2 pass
     * only the first two. newInstance throws if the count does not fit the constructor, and a
     * negative size throws even earlier.
     */
    @JvmStatic fun newInstanceWithArgs(args: Array<Any?>, arousedSize: Int, constructor: Constructor<*>, markerId: Int, className: String?): Any? {
        return constructor.newInstance(*args.copyOf(arousedSize))
    }

    /**
     * capacity only presizes the builder: ("id=", 7) gives "id=7".
     */
    @JvmStatic fun concatStringInt(capacity: Int, s: String?, i: Int): String {
        return StringBuilder(capacity).append(s).append(i).toString()
    }

    /**
     * ("size ", 3, "x", 4) gives "size 3x4"; null strings print as "null".
     */
    @JvmStatic fun concatWithTwoInts(capacity: Int, s: String?, first: Int, sep: String?, second: Int): String {
        return StringBuilder(capacity).append(s).append(first).append(sep).append(second).toString()
    }

    @JvmStatic fun concatTwoStrings(capacity: Int, timeAgo: String?, duration: String?): String {
        return StringBuilder(capacity).append(timeAgo).append(duration).toString()
    }

    @JvmStatic fun concatThreeStrings(capacity: Int, tag: String?, s: String?, s1: String?): String {
        return StringBuilder(capacity).append(tag).append(s).append(s1).toString()
    }

    /**
     * Subtracts first, then scales and adds: value 0.75, scaleMultiplicator 0.25, height 200 and
     * offset 10 give 0.5 × 200 + 10 = 110.
     */
    @JvmStatic fun scaleAndOffset(value: Float, scaleMultiplicator: Float, height: Float, offset: Float): Float {
        return (value - scaleMultiplicator) * height + offset
    }

    // A null string counts as "null", like String.valueOf
    @JvmStatic fun lengthPlus(msg: String?, offset: Int): Int {
        // For example, "abc" with offset 2 gives 5, and null with offset 1 also gives 5.
        return msg.toString().length + offset
    }

    /**
     * Changes the passed builder and returns all of its text, including anything written before; a
     * missing adapter or layout manager prints as "null".
     */
    @JvmStatic fun appendViewInfo(view: RecyclerView, builder: StringBuilder): String {
        return builder.apply {
            append(" $view, adapter:${view.adapter}, layout:${view.layoutManager}, context:${view.context}")
        }.toString()
    }

    /**
     * Class.name is the binary name, so nested classes appear with '$'.
     */
    @JvmStatic fun appendClassName(clazz: Class<*>, builder: StringBuilder, suffix: String?): String {
        return builder.apply {
            append(clazz.name)
            append(suffix)
        }.toString()
    }

    /**
     * Here className becomes the builder's initial content, unlike the capacity-taking builders:
     * ("Item", 4) gives "Item4".
     */
    @JvmStatic fun appendIntToString(className: String, value: Int): String {
        return StringBuilder(className).append(value).toString()
    }

    /**
     * Kotlin's plus on a nullable string renders null as "null": (null, 5) gives "null5".
     */
    @JvmStatic fun concatInt(msg: String?, offset: Int): String {
        return msg + offset
    }

    @JvmStatic fun concatIntBetween(first: String?, value: Int, last: String?): String {
        return first + value + last
    }

    @JvmStatic fun concatLong(msg: String?, offset: Long): String {
        return msg + offset
    }

    @JvmStatic fun concatUri(msg: String?, offset: Uri?): String {
        return msg + offset
    }

    @JvmStatic fun concatFragment(msg: String?, offset: Fragment?, sep: String?): String {
        return msg + offset + sep
    }

    @JvmStatic fun concatObject(msg: String?, offset: Any?): String {
        return msg + offset
    }

    @JvmStatic fun concatTwo(a: String?, b: String?): String {
        return a + b
    }

    /**
     * Int arithmetic wraps silently on overflow; "a" hashes to 97, so offset 3 and multiplier 31
     * give 100 × 31 = 3100.
     */
    @JvmStatic fun hashCombine(className: String, offset: Int, multiplier: Int): Int {
        return (className.hashCode() + offset) * multiplier
    }

    @JvmStatic fun joinThree(tag: String?, sep: String?, internal: String?): String {
        return tag + sep + internal
    }

    /**
     * Like the append helpers after it, this changes sb in place and returns its full contents.
     */
    @JvmStatic fun appendIntAndString(sb: StringBuilder, value: Int, format: String?): String {
        return sb.apply {
            append(value)
            append(format)
        }.toString()
    }

    @JvmStatic fun appendFragmentAndString(sb: StringBuilder, fragment: Fragment?, msg: String?): String {
        return sb.apply {
            append(fragment)
            append(msg)
        }.toString()
    }

    @JvmStatic fun appendTwoAndBuild(sb: StringBuilder, first: String?, second: String?): String {
        return sb.apply {
            append(first)
            append(second)
        }.toString()
    }

    @JvmStatic fun appendListAndString(sb: StringBuilder, list: List<*>?, msg: String?): String {
        return sb.apply {
            append(list)
            append(msg)
        }.toString()
    }

    @JvmStatic fun appendBooleanAndString(builder: StringBuilder, value: Boolean, suffix: String?):String {
        return builder.apply {
            append(value)
            append(suffix)
        }.toString()
    }

    /**
     * positionDescription is the parser's own text for its current location, and it is placed
     * before msg.
     */
    @JvmStatic fun appendParserPosition(parser: XmlPullParser, sb: StringBuilder, msg: String?): String {
        return sb.apply {
            append(parser.positionDescription)
            append(msg)
        }.toString()
    }

    /**
     * tagId only sizes the builder; the text is prefix, then the decimal value, then suffix.
     */
    @JvmStatic fun newBuilderWithLong(tagId: Int, prefix: String?, value: Long, suffix: String?): StringBuilder {
        return StringBuilder(tagId)
            .append(prefix)
            .append(value)
            .append(suffix)
    }

    @JvmStatic fun newBuilderFourStrings(capacity: Int, s: String?, s1: String?, s2: String?, s3: String?): StringBuilder {
        return StringBuilder(capacity)
            .append(s)
            .append(s1)
            .append(s2)
            .append(s3)
    }

    @JvmStatic fun newBuilder(sep: String?): StringBuilder {
        return StringBuilder().append(sep)
    }

    /**
     * Returns the builder with only its id set from the integer; every other format field keeps
     * the builder's default.
     */
    @JvmStatic fun createFormatBuilder(value: Int): Format.Builder {
        val builder = Format.Builder()
        builder.setId(value)
        return builder
    }

    /**
     * Fresh builder returned unbuilt: ("item ", 3, ";") holds "item 3;".
     */
    @JvmStatic fun newBuilderStringIntString(prefix: String?, dismiss: Int, separator: String?): StringBuilder {
        return StringBuilder()
            .append(prefix)
            .append(dismiss)
            .append(separator)
    }

    /**
     * Returned unbuilt so more parts can follow.
     */
    @JvmStatic fun newBuilderTwo(prefix: String?, dismiss: String?): StringBuilder {
        return StringBuilder()
            .append(prefix)
            .append(dismiss)
    }

}
