package com.fendaria.sdkutils.reflect

class EmptyHolder
