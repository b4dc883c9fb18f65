package com.brirolio.models.arrive
