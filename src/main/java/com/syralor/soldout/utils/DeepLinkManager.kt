package com.syralor.soldout.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import java.net.URLDecoder

/**
 * Opens the app's links: server-sent "deep_link"/"link"/"action" values, pushes, external VIEW
 * intents, web pages and banners all come here. The link grammar and the route table are in
 * DeepLinkRoutes.kt.
 *
 * A link is "<scheme>://<route>[/<segment>...]", where a segment holding "k=v&k=v" carries the
 * parameters (no "?"), for example msoldoutapp://webview/type=1&style=1&header=0&url=https%3A...
 * A plain http(s) link opens in the app's web view.
 */
object DeepLinkManager {

    /** Schemes the app's own links use (the manifest's VIEW filter lists the same). */
    val SCHEMES = listOf("msoldoutapp", "mshopapp")

    /** A parsed link: [path] are its non-empty segments, [params] the k=v pairs of every segment. */
    class DeepLink(val link: String, val path: List<String>, val params: Map<String, String>) {
        /** The first segment that is not a parameter segment, "" if none. */
        val route: String get() = path.firstOrNull { !it.contains('=') }.orEmpty()

        /** A parameter, URL-decoded. */
        fun param(name: String): String? = decodeUrl(params[name])
    }

    /**
     * One route: links whose [DeepLink.route] is [name] open the intent [intent] builds (null: the
     * link is dropped). [needSignIn] makes the target ask for sign-in first (BaseActivity reads
     * KEY_NEED_SIGN_IN).
     */
    class Route(val name: String, val needSignIn: Boolean = false, val intent: (Context, DeepLink) -> Intent?)

    private val routes: Map<String, Route> by lazy { deepLinkRoutes.associateBy { it.name } }

    /**
     * Opens [link]. With a [launcher] the screen is started for a result through it, otherwise with
     * startActivity. Empty links and links no route knows do nothing.
     */
    fun handleDeepLink(context: Context, link: String?, launcher: ActivityResultLauncher<Intent>? = null) {
        val intent = resolve(context, link ?: return) ?: return
        try {
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            Log.w("DeepLinkManager", "no screen for $link", e)
        }
    }

    /** The intent [link] opens, or null when it opens nothing. */
    fun resolve(context: Context, link: String): Intent? {
        val trimmed = link.trim()
        if (trimmed.isEmpty()) return null
        val scheme = trimmed.substringBefore("://", "").lowercase()
        if (scheme == "http" || scheme == "https") {
            return webViewIntent(context, trimmed, openStyle = 1, nativeHeader = 1)
        }
        if (scheme !in SCHEMES) {
            // Links of other apps (market:, intent targets ...) go to whoever handles them.
            return Intent(Intent.ACTION_VIEW, Uri.parse(trimmed))
        }
        val deepLink = parse(trimmed)
        if (deepLink.path.lastOrNull() == "home") return getHomeIntent(context, deepLink.path)
        val route = routes[deepLink.route] ?: return null
        return route.intent(context, deepLink)?.apply {
            if (route.needSignIn) putExtra("KEY_NEED_SIGN_IN", true)
        }
    }

    fun parse(link: String): DeepLink {
        val path = getDeepLinkPath(link).split("/").filter { it.isNotEmpty() }
        val params = LinkedHashMap<String, String>()
        path.filter { it.contains('=') }.forEach { params.putAll(parseQueryParams(it)) }
        return DeepLink(link, path, params)
    }

    /**
     * The part of [link] after "scheme://" (after the host for http(s) links), without a "?query",
     * which is folded in as a last segment. Example: "msoldoutapp://main/tab=trade" -> "main/tab=trade".
     */
    fun getDeepLinkPath(link: String): String {
        var rest = link.substringAfter("://", link)
        val scheme = link.substringBefore("://", "").lowercase()
        if (scheme == "http" || scheme == "https") rest = rest.substringAfter('/', "")
        val query = rest.substringAfter('?', "")
        rest = rest.substringBefore('?')
        return if (query.isEmpty()) rest else "$rest/$query"
    }

    /** "a=1&b=2" -> {a=1, b=2}; values stay encoded (see [decodeUrl]); a key without "=" maps to "". */
    fun parseQueryParams(query: String): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        query.split("&").filter { it.isNotEmpty() }.forEach {
            params[it.substringBefore('=')] = it.substringAfter('=', "")
        }
        return params
    }

    fun decodeUrl(value: String?): String? =
        value?.let { runCatching { URLDecoder.decode(it, "UTF-8") }.getOrDefault(it) }

    /**
     * The main screen on its home tab, for links ending in "home": "tab=<n>" in [path] selects the home
     * tab whose tab type is n (KEY_HOME_INITIAL_SELECTED_TAB_TYPE).
     */
    fun getHomeIntent(context: Context, path: List<String>): Intent {
        val params = LinkedHashMap<String, String>()
        path.filter { it.contains('=') }.forEach { params.putAll(parseQueryParams(it)) }
        return mainIntent(context, "KEY_BOTTOM_TAG_HOME").apply {
            params["tab"]?.toIntOrNull()?.let { putExtra("KEY_HOME_INITIAL_SELECTED_TAB_TYPE", it) }
        }
    }

    /** MainActivity on a bottom tab (KEY_BOTTOM_TAG_HOME, _TRADE, _PREOWNED, _FAVORITE, _MY_PAGE). */
    fun mainIntent(context: Context, bottomTag: String): Intent =
        Intent().setClassName(context, "com.syralor.soldout.ui.screen.main.MainActivity").apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("KEY_MAIN_BOTTOM_POSITION_TAG", bottomTag)
        }

    /** WebViewActivity on [url]; openStyle 1 or 2 (KEY_OPEN_STYLE), nativeHeader 1 shown / 2 hidden. */
    fun webViewIntent(context: Context, url: String, openStyle: Int, nativeHeader: Int): Intent =
        Intent().setClassName(context, "com.syralor.soldout.ui.screen.webview.WebViewActivity").apply {
            putExtra("KEY_URL", url)
            putExtra("KEY_OPEN_STYLE", openStyle)
            putExtra("KEY_NATIVE_HEADER_SUPPORTED", nativeHeader)
        }
}
