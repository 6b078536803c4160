/*
 * Holds the fixed, ordered array of alert-setting rule modules and a separate default rule.
 */
package app.ui

object AlertSettingsRules {
  val RULES: Array<DiModule2> = arrayOf<DiModule2>(
    FirstRuleModule.module(),
    SecondRuleModule.module(),
    ThirdRuleModule.module(),
    FourthRuleModule.module(),
    FifthRuleModule.module(),
    SixthRuleModule.module(),
    SeventhRuleModule.module(),
  )

  /**
   * The default rule is created from its own declaration and is not in RULES.
   */
  val DEFAULT_RULE: DiModule2 = StateFactory3.create(declaration = DefaultRuleDeclaration)
}
