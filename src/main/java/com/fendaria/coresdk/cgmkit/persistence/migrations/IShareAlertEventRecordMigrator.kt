package com.fendaria.coresdk.cgmkit.persistence.migrations

internal interface IShareAlertEventRecordMigrator : IRecordMigrator
