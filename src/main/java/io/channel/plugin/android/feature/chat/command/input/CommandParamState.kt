/*
 * Holds one parameter's value, cursor selection and flags, and classifies the value into Idle or
 * an error kind once at construction, so each copy with new input gets a fresh result.
 */
package io.channel.plugin.android.feature.chat.command.input

import io.channel.plugin.android.model.api.ParamDefinition
import kotlin.ranges.IntRange

/**
 * Input state of a single command parameter and its validation result.
 */
internal data class CommandParamState(
  val param: ParamDefinition,
  val inputValue: String,
  val selection: IntRange,
  val isDynamicAdded: Boolean,
  // when true, an empty input is reported as an error
  val needEmptyValidation: Boolean,
) {

  /**
   * Checks run in order: empty only when needEmptyValidation is set, otherwise empty input is
   * Idle; then type, then choice.
   */
  val commandParamStateType: CommandParamStateType = when {
    needEmptyValidation && isEmptyError() -> CommandParamStateType.Error.Empty
    inputValue.isEmpty() -> CommandParamStateType.Idle
    isTypeError() -> CommandParamStateType.Error.Type
    isChoiceError() -> CommandParamStateType.Error.Choice
    else -> CommandParamStateType.Idle
  }

  private fun isChoiceError(): Boolean {
    // Compares the trimmed input with each choice's valueAsString; with null choices this is never
    // an error.
    return param.choices?.map { it.valueAsString }?.contains(inputValue.trim()) == false
  }

  private fun isEmptyError(): Boolean {
    return inputValue.isEmpty()
  }

  private fun isTypeError(): Boolean {
    return when {
      inputValue.isBlank() -> true
      param.type == ParamDefinition.Type.Int && (inputValue.toIntOrNull() == null) -> true
      param.type == ParamDefinition.Type.Float && (inputValue.toFloatOrNull() == null) -> true
      // Bool input is lowercased first, so "TRUE" passes.
      param.type == ParamDefinition.Type.Bool && inputValue.lowercase() !in listOf("true", "false") -> true
      else -> false
    }
  }
}
