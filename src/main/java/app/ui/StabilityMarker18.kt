package app.ui

sealed class UnmergeAccountsScenario
