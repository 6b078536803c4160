package app.ui

import com.fendaria.phoenix.ui.legal.IUpdatedLegalAgreementsChecker

/**
 * Resolves [IUpdatedLegalAgreementsChecker] from Koin, using the host's own scope if it has
 * one, else the root scope.
 */
public class KoinLegalCheckerFactory(
  private val host: KoinHost,
  private val qualifier: Qualifier?,
  private val parameters: (() -> Any?)?,
) : () -> IUpdatedLegalAgreementsChecker {
  public override fun invoke(): IUpdatedLegalAgreementsChecker {
      val scope = if (host is DelayArgsContract) host.delayedScope else host.getKoin().scopeRegistry.rootScope
      return scope.get(IUpdatedLegalAgreementsChecker::class, qualifier, parameters)
  }
}
