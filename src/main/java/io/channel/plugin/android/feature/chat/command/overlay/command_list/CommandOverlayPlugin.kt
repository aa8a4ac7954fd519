/*
 * Builds the slash-command overlay for the typed text, returning null or a CommandOverlayState
 * that lists commands. appCommands must be set before getOverlayState runs, which reads it on
 * every call. A bare slash lists every command. Otherwise, commands whose names match the typed
 * token come first, followed by commands matched only through a parameter name.
 */
package io.channel.plugin.android.feature.chat.command.overlay.command_list

import io.channel.plugin.android.extension.keywordFilterWithFieldSorting
import io.channel.plugin.android.feature.chat.overlay.CommandOverlayState
import io.channel.plugin.android.feature.chat.overlay.OverlayState

class CommandOverlayPlugin {

    var appCommands: List<AppCommand> = emptyList()
        set(value) {
            // Stored sorted by command name, so this order is the input order for every filter
            // below.
            field = value.sortedBy { it.command.name }
        }

    fun getOverlayState(text: CharSequence): OverlayState? {
        if (appCommands.isEmpty()) return null
        if (text.contains('/').not()) return null
        // The token is the first space-separated word of the trimmed text, minus a leading slash;
        // for example, " /ab cd" gives "ab".
        val filterValue = text.trim().split(" ").run { get(0) }.removePrefix("/")
        // Sorting on isBuiltIn.not() puts built-in apps first, because false orders before true.
        if (filterValue.isEmpty()) return CommandOverlayState(
            commands = appCommands
                .sortedWith(
                    compareBy(
                        { it.app.isBuiltIn.not() },
                        { it.app.title },
                        { it.command.name }
                    )
                )
                .map { it.command }
        )

        val matchApps = keywordFilterWithFieldSorting(
            fields = appCommands,
            query = filterValue
        ) { it.command.name.orEmpty() }
        // Set difference leaves only the commands whose names did not match.
        val unmatchedApps = appCommands - matchApps.toSet()
        val unmatchedAppParams = unmatchedApps.flatMap { it.command.paramDefinitions.orEmpty() }

        val matchedAppParams = keywordFilterWithFieldSorting(
            fields = unmatchedAppParams,
            query = filterValue
        ) { it.name.orEmpty() }.map { it.id }

        // Commands matched only through a parameter, ordered by the best rank among their matched parameters
        val matchedApps2 = unmatchedApps.filter { app ->
            app.command.paramDefinitions?.any { it.id in matchedAppParams } == true
        }.sortedWith { o1, o2 ->
            fun AppCommand.getIndex() = lazy {
                // Takes the smallest position of any matched parameter; for example, positions 3
                // and 1 give 1. Reduce never sees an empty list, because the filter above kept
                // only commands with at least one matched parameter.
                command.paramDefinitions
                    ?.filter { it.id in matchedAppParams }
                    ?.map { matchedAppParams.indexOf(it.id) }
                    ?.reduce { acc, i -> minOf(acc, i) }
            }
            compareValues(
                o1.getIndex().value,
                o2.getIndex().value,
            )
        }

        val version3 = CommandOverlayState(
            commands = (matchApps + matchedApps2)
                .map { it.command }
                .ifEmpty { return null }
        )
        return version3
    }
}
