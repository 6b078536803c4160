/*
 * Copies a session's id and token into a screen state, with nothing converted.
 */
package com.fendaria.appco.dexanalytics.presentation.mapper.report

import app.ui.Injectable
import app.ui.ScreenState2
import app.ui.Session

@Injectable
class InsulinSummaryMapper() {

	operator fun invoke(session: Session): ScreenState2 {
		return ScreenState2(id = session.id, token = session.token)
	}
}
