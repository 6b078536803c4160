package com.fendaria.coresdk.cgmkit.persistence.migrations

internal interface ICertificateMetadataRecordMigrator : IRecordMigrator
