/*
 * A composable that passes the setting item, both click callbacks and the title unchanged, in the
 * same order, to the report setting row.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem

/**
 * 报告设置列表项组件
 */
@Composable
fun ReportSettingItemLambda(
    reportSettingItem: ReportSettingItem,
    onItemClick: () -> Unit,
    onShowSystemDes: () -> Unit,
    title: String
) {
    ReportSettingItemRow(reportSettingItem, onItemClick, onShowSystemDes, title)
}
