/*
 * Holds the editing state of one slash command and converts between its typed text and
 * per-parameter states. create runs parseParams on the text to build the first states, and
 * updateParamState returns a copy with one state replaced or appended. asPlainText writes the
 * states back as "/name a:1 b:2", the same form parseParams reads, and createParamMap turns them
 * into typed values. Derived properties are set at construction, so each copy recomputes them.
 */
package io.channel.plugin.android.feature.chat.command.input

import io.channel.plugin.android.model.api.Choice
import io.channel.plugin.android.model.api.Command
import io.channel.plugin.android.model.api.ParamDefinition

/**
 * Input state of a slash command: the command, its parsed parameters, the available choices and the focused element.
 */
internal data class CommandInputState(
  val command: Command,
  val paramStates: List<CommandParamState>,
  val choices: List<Choice>,
  val focusedElement: FocusedElement?,
  val isProcessing: Boolean,
) {

  interface FocusedElement {
    data class Param(val id: String) : FocusedElement
    object Placeholder : FocusedElement
  }

  val commandNameWithPrefix = "/" + command.name

  /**
   * For a Param focus this is the first state whose param id equals that id; for Placeholder or no
   * focus the compared id is null.
   */
  val focusedParameter: CommandParamState? = paramStates.find { it.param.id == (focusedElement as? FocusedElement.Param)?.id }
  /**
   * Example: three definitions and one state gives ExistParameter; no states gives ExistRequired
   * if any definition is required, else ExecuteDirectly (also for null definitions); otherwise
   * null.
   */
  val placeholderState: CommandPlaceholderType? = when {
    paramStates.isEmpty() -> {
      if (command.paramDefinitions?.any { it.required } == true) {
        CommandPlaceholderType.ExistRequired
      } else {
        CommandPlaceholderType.ExecuteDirectly
      }
    }
    (command.paramDefinitions?.size ?: 0) > paramStates.size -> CommandPlaceholderType.ExistParameter
    else -> null
  }

  companion object {

    fun create(
      command: Command,
      plainText: String = "",
    ): CommandInputState {
      return CommandInputState(
        command = command,
        paramStates = parseParams(plainText, command.paramDefinitions ?: emptyList()),
        choices = emptyList(),
        focusedElement = null,
        isProcessing = false,
      )
    }

    /**
     * A token equal to a still-unused definition name opens that parameter, and later tokens
     * append to its value until the next unused name. Example: with definitions a and b, "a:1 b:2"
     * gives tokens a, :, 1, space, b, :, 2 and states a="1", b="2". Tokens before any recognised
     * name are dropped.
     */
    fun parseParams(
      plainText: String,
      paramDefinitions: List<ParamDefinition>,
    ): List<CommandParamState> {
      // Splits each "name:value" match into name, ":" and value tokens, with " " between matches
      val matches = Regex("([^ :]+:[^:]*(?![^ ]*:))").findAll(plainText).toList()
      val tokens = matches.foldIndexed(mutableListOf<String>()) { index, acc, value ->
        val token = mutableListOf<String>()
        val parts = value.value.split(":")
        parts.forEachIndexed { partIndex, s ->
          if (partIndex != parts.lastIndex) {
            token.add(s.trimStart())
            token.add(":")
          } else {
            token.add(s)
          }
        }
        if (index != matches.lastIndex) {
          token.add(" ")
        }
        acc.addAll(token)
        acc
      }
      if (tokens.isEmpty()) {
        return paramDefinitions.mapNotNull { paramDefinition ->
          if (paramDefinition.required) {
            CommandParamState(
              param = paramDefinition,
              inputValue = "",
              selection = IntRange.EMPTY,
              isDynamicAdded = false,
              needEmptyValidation = false,
            )
          } else {
            null
          }
        }
      }
      val requiredParamStates = mutableListOf<CommandParamState>()
      var curParamState: CommandParamState? = null
      // Matched definitions are removed, so a repeated name, as in "a:1 a:2", is read as value
      // text and gives a="1 a:2".
      val leftParamDefinitions = paramDefinitions.toMutableList()
      var needNewToken = true
      var index = 0
      while (index <= tokens.lastIndex) {
        val token = tokens[index]
        val paramIndex = leftParamDefinitions.indexOfFirst { it.name == token }
        when {
          needNewToken -> {
            if (paramIndex != -1) {
              curParamState = CommandParamState(
                param = leftParamDefinitions[paramIndex],
                inputValue = "",
                selection = IntRange.EMPTY,
                isDynamicAdded = false,
                needEmptyValidation = false,
              )
              leftParamDefinitions.removeAt(paramIndex)
              needNewToken = false
            }
          }
          // Only the colon right after the name, while the value is still empty, is skipped; later
          // colons become value text.
          token == ":" && curParamState?.inputValue == "" -> {
            // skip the colon that follows the parameter name
          }
          // Closes the open parameter with its value trimmed and the cursor at its end, e.g. "1 "
          // becomes "1" with selection 1..1.
          paramIndex != -1 -> {
            curParamState?.let {
              val trimmedValue = it.inputValue.trim()
              requiredParamStates.add(it.copy(
                inputValue = trimmedValue,
                selection = IntRange(trimmedValue.length, trimmedValue.length),
              ))
            }
            curParamState = null
            needNewToken = true
            // read this token again as the start of the next parameter
            continue
          }
          else -> {
            curParamState = curParamState?.let {
              val newInputValue = it.inputValue + token
              it.copy(inputValue = newInputValue, selection = IntRange(newInputValue.length, newInputValue.length))
            }
          }
        }
        index++
      }
      curParamState?.let { requiredParamStates.add(it) }
      // Required definitions never named in the text get empty states after the parsed ones.
      leftParamDefinitions.forEach {
        if (it.required) {
          requiredParamStates.add(CommandParamState(
            param = it,
            inputValue = "",
            selection = IntRange.EMPTY,
            isDynamicAdded = false,
            needEmptyValidation = false,
          ))
        }
      }
      return requiredParamStates
    }
  }

  /**
   * Example: command "cmd" with a="1" and b="2" gives "/cmd a:1 b:2"; with no states only "/cmd".
   */
  fun asPlainText(): CharSequence {
    return StringBuilder().also { builder ->
      builder.append(commandNameWithPrefix)
      if (paramStates.isNotEmpty()) {
        paramStates
          .map { it.param.name to it.inputValue }
          .joinToString(separator = " ", prefix = " ") { "${it.first}:${it.second}" }
          .also { builder.append(it) }
      }
    }
  }

  fun updateParamState(
    newParamState: CommandParamState,
  ): CommandInputState {
    // Finds the state by equality of its definition; a match is replaced in place, keeping order,
    // otherwise the new state goes last.
    val index = paramStates.map { it.param }.indexOf(newParamState.param)
    val newParamStates = paramStates.toMutableList().also {
      when {
        index >= 0 -> it[index] = newParamState
        else -> it.add(newParamState)
      }
    }.toList()

    return copy(paramStates = newParamStates)
  }

  /**
   * Keys by defaultName rather than name and trims each value before typing it; with duplicate
   * defaultNames the later state wins, as associate keeps the last pair.
   */
  fun createParamMap(): Map<String, ParamDefinition.TypedValue<*>> {
    return paramStates.associate { paramState ->
      paramState.param.defaultName to
        ParamDefinition.TypedValue.create(paramState.param.type, paramState.inputValue.trim())
    }
  }
}
